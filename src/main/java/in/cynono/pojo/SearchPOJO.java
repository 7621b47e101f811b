package in.cynono.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One search result for an exhibitor. Gson fills each field from its key, and any missing key
 * leaves that field null.
 */
public class SearchPOJO {

    /**
     * Ids stay Strings, so any leading zeros are kept.
     */
    @SerializedName("exb_id")
    @Expose
    private String exbId;
    @SerializedName("exb_name")
    @Expose
    private String exbName;
    /**
     * Free-text stall label, not parsed.
     */
    @SerializedName("exb_stall")
    @Expose
    private String exbStall;
    /**
     * Only the first contact number and email are mapped here. Second-slot keys in the JSON are
     * ignored.
     */
    @SerializedName("exb_cno1")
    @Expose
    private String exbCno1;
    @SerializedName("exb_em1")
    @Expose
    private String exbEm1;
    @SerializedName("exb_bus")
    @Expose
    private String exbBus;
    /**
     * Uses exb_bus_type, matching ExhibitorDetailsPOJO but not the exb_bus_typ key in
     * ExhibitorProfilePOJO.
     */
    @SerializedName("exb_bus_type")
    @Expose
    private String exbBusType;
    /**
     * Description text as received, with no length limit applied.
     */
    @SerializedName("exb_bus_desc")
    @Expose
    private String exbBusDesc;

    /**
     * @return The exbId
     */
    public String getExbId() {
        return exbId;
    }

    /**
     * @param exbId The exb_id
     */
    public void setExbId(String exbId) {
        this.exbId = exbId;
    }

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
     * @return The exbStall
     */
    public String getExbStall() {
        return exbStall;
    }

    /**
     * @param exbStall The exb_stall
     */
    public void setExbStall(String exbStall) {
        this.exbStall = exbStall;
    }

    /**
     * @return The exbCno1
     */
    public String getExbCno1() {
        return exbCno1;
    }

    /**
     * @param exbCno1 The exb_cno1
     */
    public void setExbCno1(String exbCno1) {
        this.exbCno1 = exbCno1;
    }

    /**
     * @return The exbEm1
     */
    public String getExbEm1() {
        return exbEm1;
    }

    /**
     * @param exbEm1 The exb_em1
     */
    public void setExbEm1(String exbEm1) {
        this.exbEm1 = exbEm1;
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
