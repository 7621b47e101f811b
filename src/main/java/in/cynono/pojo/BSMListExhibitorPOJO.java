package in.cynono.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for an exhibitor row in a list. Each field is filled only from the JSON key in its
 * SerializedName and stays null when that key is absent.
 */
public class BSMListExhibitorPOJO {

    /**
     * Kept as the raw String sent by the server; nothing here parses or checks its format.
     */
    @SerializedName("bsm_dtt")
    @Expose
    private String bsmDtt;
    /**
     * Kept as a String, so leading zeros or non-numeric ids survive unchanged.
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
     * Stall is free text as received; no hall or number parsing happens here.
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
