package in.cynono.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for a visitor row in a list. Any field whose JSON key is missing stays null, so
 * callers must handle null before display or comparison.
 */
public class BSMListVisitorPOJO {

    /**
     * bsm_dtt and bsm_rq_dtt are separate keys, held as two unparsed Strings; nothing here relates
     * or orders them.
     */
    @SerializedName("bsm_dtt")
    @Expose
    private String bsmDtt;
    @SerializedName("vis_id")
    @Expose
    private String visId;
    @SerializedName("vis_name")
    @Expose
    private String visName;
    /**
     * Both remark fields are kept side by side; exb_remarks and vis_remarks map to different
     * fields and must not be swapped.
     */
    @SerializedName("exb_remarks")
    @Expose
    private String exbRemarks;
    @SerializedName("vis_remarks")
    @Expose
    private String visRemarks;
    /**
     * Raw String as sent by the server; no date parsing happens here.
     */
    @SerializedName("bsm_rq_dtt")
    @Expose
    private String bsmRqDtt;
    /**
     * Mobile number held as a String, so a leading plus sign or zeros survive.
     */
    @SerializedName("vis_mob")
    @Expose
    private String visMob;
    /**
     * vis_em is stored as received, with no format check.
     */
    @SerializedName("vis_em")
    @Expose
    private String visEm;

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
     * @return The visId
     */
    public String getVisId() {
        return visId;
    }

    /**
     * @param visId The vis_id
     */
    public void setVisId(String visId) {
        this.visId = visId;
    }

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
     * @return The bsmRqDtt
     */
    public String getBsmRqDtt() {
        return bsmRqDtt;
    }

    /**
     * @param bsmRqDtt The bsm_rq_dtt
     */
    public void setBsmRqDtt(String bsmRqDtt) {
        this.bsmRqDtt = bsmRqDtt;
    }

    /**
     * @return The visMob
     */
    public String getVisMob() {
        return visMob;
    }

    /**
     * @param visMob The vis_mob
     */
    public void setVisMob(String visMob) {
        this.visMob = visMob;
    }

    /**
     * @return The visEm
     */
    public String getVisEm() {
        return visEm;
    }

    /**
     * @param visEm The vis_em
     */
    public void setVisEm(String visEm) {
        this.visEm = visEm;
    }

}
