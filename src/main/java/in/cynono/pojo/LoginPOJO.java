/*
 * Holds one login response decoded by Gson, with each field filled from the JSON key named in its
 * @SerializedName; any key absent from the response leaves its field null. It carries visitor keys
 * (vis_name, vis_pass_no, l_id), exhibitor keys (exb_l_id, exb_name, exb_cper1), and shared
 * status, type and message values, so callers read whichever set applies.
 */
package in.cynono.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginPOJO {

    /**
     * Every field is a String, so status and id values arrive as text and any check on them must
     * compare strings.
     */
    @SerializedName("l_stat")
    @Expose
    private String lStat;
    @SerializedName("vis_name")
    @Expose
    private String visName;
    @SerializedName("l_id")
    @Expose
    private String lId;
    @SerializedName("vis_pass_no")
    @Expose
    private String visPassNo;
    /**
     * These field names copy the JSON keys, so their accessors use the getExb_l_id style rather
     * than the camel case of the visitor fields.
     */
    @SerializedName("exb_l_id")
    @Expose
    private String exb_l_id;
    @SerializedName("exb_name")
    @Expose
    private String exb_name;
    @SerializedName("exb_cper1")
    @Expose
    private String exb_cper1;
    @SerializedName("l_type")
    @Expose
    private String l_type;
    @SerializedName("l_msg")
    @Expose
    private String l_msg;

    public String getL_type() {
        return l_type;
    }

    public void setL_type(String l_type) {
        this.l_type = l_type;
    }

    public String getL_msg() {
        return l_msg;
    }

    public void setL_msg(String l_msg) {
        this.l_msg = l_msg;
    }

    public String getExb_name() {
        return exb_name;
    }

    public void setExb_name(String exb_name) {
        this.exb_name = exb_name;
    }

    public String getExb_l_id() {
        return exb_l_id;
    }

    public void setExb_l_id(String exb_l_id) {
        this.exb_l_id = exb_l_id;
    }

    public String getExb_cper1() {
        return exb_cper1;
    }

    public void setExb_cper1(String exb_cper1) {
        this.exb_cper1 = exb_cper1;
    }

    /**
     * @return The lStat
     */
    public String getLStat() {
        return lStat;
    }

    /**
     * @param lStat The l_stat
     */
    public void setLStat(String lStat) {
        this.lStat = lStat;
    }

    /**
     * @return The lId
     */
    public String getLId() {
        return lId;
    }

    /**
     * @param lId The l_id
     */
    public void setLId(String lId) {
        this.lId = lId;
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
     * @return The visPassNo
     */
    public String getVisPassNo() {
        return visPassNo;
    }

    /**
     * @param visPassNo The vis_pass_no
     */
    public void setVisPassNo(String visPassNo) {
        this.visPassNo = visPassNo;
    }

}
