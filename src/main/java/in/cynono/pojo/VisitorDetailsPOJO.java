package in.cynono.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Visitor summary. All four fields are optional in the JSON and stay null when absent.
 */
public class VisitorDetailsPOJO {

    @SerializedName("vis_name")
    @Expose
    private String visName;
    /**
     * vis_co and vis_desig are kept as free text, unchecked.
     */
    @SerializedName("vis_co")
    @Expose
    private String visCo;
    @SerializedName("vis_desig")
    @Expose
    private String visDesig;
    /**
     * The city is stored exactly as sent; no normalising of case or spelling happens.
     */
    @SerializedName("vis_city")
    @Expose
    private String visCity;

    /**
     * @return The visName
     */
    public String getVisName() {
        return visName;
    }

    /**
     * @param visName The vis_name
     */
    public void setVisName(String visName) {
        this.visName = visName;
    }

    /**
     * @return The visCo
     */
    public String getVisCo() {
        return visCo;
    }

    /**
     * @param visCo The vis_co
     */
    public void setVisCo(String visCo) {
        this.visCo = visCo;
    }

    /**
     * @return The visDesig
     */
    public String getVisDesig() {
        return visDesig;
    }

    /**
     * @param visDesig The vis_desig
     */
    public void setVisDesig(String visDesig) {
        this.visDesig = visDesig;
    }

    /**
     * @return The visCity
     */
    public String getVisCity() {
        return visCity;
    }

    /**
     * @param visCity The vis_city
     */
    public void setVisCity(String visCity) {
        this.visCity = visCity;
    }

}
