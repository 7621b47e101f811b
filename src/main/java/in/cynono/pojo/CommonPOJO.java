package in.cynono.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Generic status reply. Both fields stay null when the response lacks the keys, so a null status
 * must be told apart from a failure value.
 */
public class CommonPOJO {

    @SerializedName("bs_stat")
    @Expose
    private String bsStat;
    @SerializedName("bs_msg")
    @Expose
    private String bsMsg;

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
     * @return The bsMsg
     */
    public String getBsMsg() {
        return bsMsg;
    }

    /**
     * @param bsMsg The bs_msg
     */
    public void setBsMsg(String bsMsg) {
        this.bsMsg = bsMsg;
    }

}
