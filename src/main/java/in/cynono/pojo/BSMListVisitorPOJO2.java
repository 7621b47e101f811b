package in.cynono.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Holds every BSMListVisitorPOJO key except vis_id ordering, plus exb_name and bs_stat. Gson
 * ignores unknown JSON keys, so one payload can fill either class with only the matching fields
 * set.
 */
public class BSMListVisitorPOJO2 {

    /**
     * Raw String from the server, unparsed; null if the key is absent.
     */
    @SerializedName("bsm_dtt")
    @Expose
    private String bsmDtt;
    @SerializedName("vis_name")
    @Expose
    private String visName;
    @SerializedName("bsm_rq_dtt")
    @Expose
    private String bsmRqDtt;
    /**
     * Only this visitor variant carries the exhibitor name.
     */
    @SerializedName("exb_name")
    @Expose
    private String exbName;
    /**
     * Same JSON key as CommonPOJO.bsStat. Its values are compared as Strings, so the server's
     * exact spelling matters.
     */
    @SerializedName("bs_stat")
    @Expose
    private String bsStat;
    /**
     * Held as a String, so ids keep any leading zeros.
     */
    @SerializedName("vis_id")
    @Expose
    private String visId;
    @SerializedName("vis_remarks")
    @Expose
    private String visRemarks;
    @SerializedName("exb_remarks")
    @Expose
    private String exbRemarks;
    /**
     * Held as a String so a plus sign or leading zeros are kept.
     */
    @SerializedName("vis_mob")
    @Expose
    private String visMob;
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
     * @return The bsStat
     */
    public String getBsStat() {
        return bsStat;
    }

    /**
     * @param bsStat The bs_stat
     */
    public void setBsStat(String bsStat) {
        this.bsStat = bsStat;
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
