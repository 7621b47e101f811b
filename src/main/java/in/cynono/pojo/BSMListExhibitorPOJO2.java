package in.cynono.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Uses the same JSON keys and field types as BSMListExhibitorPOJO, so Gson fills both the same
 * way. A key renamed in one class must be renamed in the other to keep them parsing alike.
 */
public class BSMListExhibitorPOJO2 {

    /**
     * Raw String from the server, unparsed; it is null if the key is missing.
     */
    @SerializedName("bsm_dtt")
    @Expose
    private String bsmDtt;
    /**
     * Kept as a String, so ids keep any leading zeros or letters.
     */
    @SerializedName("exb_id")
    @Expose
    private String exbId;
    @SerializedName("exb_name")
    @Expose
    private String exbName;
    @SerializedName("vis_remarks")
    @Expose
    private String visRemarks;
    @SerializedName("exb_remarks")
    @Expose
    private String exbRemarks;
    /**
     * Stall stays free text exactly as received.
     */
    @SerializedName("exb_stall")
    @Expose
    private String exbStall;

    /**
     * @return The bsmDtt
     */
    public String getBsmDtt() {
        return bsmDtt;
    }

    /**
     * @param bsmDtt The bsm_dtt
     */
    public void setBsmDtt(String bsmDtt) {
        this.bsmDtt = bsmDtt;
    }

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
     * @return The visRemarks
     */
    public String getVisRemarks() {
        return visRemarks;
    }

    /**
     * @param visRemarks The vis_remarks
     */
    public void setVisRemarks(String visRemarks) {
        this.visRemarks = visRemarks;
    }

    /**
     * @return The exbRemarks
     */
    public String getExbRemarks() {
        return exbRemarks;
    }

    /**
     * @param exbRemarks The exb_remarks
     */
    public void setExbRemarks(String exbRemarks) {
        this.exbRemarks = exbRemarks;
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

}
