package in.cynono.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Exhibitor summary. It maps exb_bus_type, while ExhibitorProfilePOJO maps exb_bus_typ, so the
 * same data under one key fills only one of the two classes.
 */
public class ExhibitorDetailsPOJO {

    @SerializedName("exb_name")
    @Expose
    private String exbName;
    @SerializedName("exb_bus")
    @Expose
    private String exbBus;
    /**
     * The JSON key here is exb_bus_type; a payload that sends exb_bus_typ leaves this field null.
     */
    @SerializedName("exb_bus_type")
    @Expose
    private String exbBusType;
    @SerializedName("exb_bus_desc")
    @Expose
    private String exbBusDesc;

    /**
     * @return The exbName
     */
    public String getExbName() {
        return exbName;
    }

    /**
     * @param exbName The exb_name
     */
    public void setExbName(String exbName) {
        this.exbName = exbName;
    }

    /**
     * @return The exbBus
     */
    public String getExbBus() {
        return exbBus;
    }

    /**
     * @param exbBus The exb_bus
     */
    public void setExbBus(String exbBus) {
        this.exbBus = exbBus;
    }

    /**
     * @return The exbBusType
     */
    public String getExbBusType() {
        return exbBusType;
    }

    /**
     * @param exbBusType The exb_bus_type
     */
    public void setExbBusType(String exbBusType) {
        this.exbBusType = exbBusType;
    }

    /**
     * @return The exbBusDesc
     */
    public String getExbBusDesc() {
        return exbBusDesc;
    }

    /**
     * @param exbBusDesc The exb_bus_desc
     */
    public void setExbBusDesc(String exbBusDesc) {
        this.exbBusDesc = exbBusDesc;
    }

}
