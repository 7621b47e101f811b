package in.cynono.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Signup reply model. visRgId is the only non-String field in these models.
 */
public class SignupPOJO {

    /**
     * A boxed Integer, so a missing key gives null. Unboxing it to int would throw a
     * NullPointerException. A non-integer JSON value makes Gson fail the whole parse.
     */
    @SerializedName("vis_rg_id")
    @Expose
    private Integer visRgId;
    /**
     * Result code as a String; callers compare its exact text.
     */
    @SerializedName("vis_rg_res")
    @Expose
    private String visRgRes;
    @SerializedName("vis_rg_msg")
    @Expose
    private String visRgMsg;

    /**
     * @return The visRgId
     */
    public Integer getVisRgId() {
        return visRgId;
    }

    /**
     * @param visRgId The vis_rg_id
     */
    public void setVisRgId(Integer visRgId) {
        this.visRgId = visRgId;
    }

    /**
     * @return The visRgRes
     */
    public String getVisRgRes() {
        return visRgRes;
    }

    /**
     * @param visRgRes The vis_rg_res
     */
    public void setVisRgRes(String visRgRes) {
        this.visRgRes = visRgRes;
    }

    /**
     * @return The visRgMsg
     */
    public String getVisRgMsg() {
        return visRgMsg;
    }

    /**
     * @param visRgMsg The vis_rg_msg
     */
    public void setVisRgMsg(String visRgMsg) {
        this.visRgMsg = visRgMsg;
    }

}
