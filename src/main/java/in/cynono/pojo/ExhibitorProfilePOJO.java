package in.cynono.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Full exhibitor profile. Every value, including amounts, sizes and counts, is kept as a String,
 * so a caller that converts to a number must handle null, empty or non-numeric text itself.
 */
public class ExhibitorProfilePOJO {

    @SerializedName("exb_id")
    @Expose
    private String exbId;
    @SerializedName("exb_name")
    @Expose
    private String exbName;
    /**
     * Contact slots 1 and 2 are independent fields. The second slot may be null while the first is
     * set.
     */
    @SerializedName("exb_cper1")
    @Expose
    private String exbCper1;
    @SerializedName("exb_cper2")
    @Expose
    private String exbCper2;
    @SerializedName("exb_cno1")
    @Expose
    private String exbCno1;
    @SerializedName("exb_cno2")
    @Expose
    private String exbCno2;
    @SerializedName("exb_em1")
    @Expose
    private String exbEm1;
    @SerializedName("exb_em2")
    @Expose
    private String exbEm2;
    @SerializedName("exb_bus")
    @Expose
    private String exbBus;
    /**
     * The key is exb_bus_typ, not the exb_bus_type used by ExhibitorDetailsPOJO and SearchPOJO;
     * changing it to match would leave this field null for existing payloads.
     */
    @SerializedName("exb_bus_typ")
    @Expose
    private String exbBusTyp;
    @SerializedName("exb_bus_desc")
    @Expose
    private String exbBusDesc;
    @SerializedName("exb_hallno")
    @Expose
    private String exbHallno;
    @SerializedName("exb_stall")
    @Expose
    private String exbStall;
    /**
     * Area and size are unparsed text, so no units or arithmetic are applied here.
     */
    @SerializedName("exb_area")
    @Expose
    private String exbArea;
    @SerializedName("exb_size")
    @Expose
    private String exbSize;
    /**
     * Shell and bare heights are separate keys, both kept as raw strings.
     */
    @SerializedName("exb_ht_shell")
    @Expose
    private String exbHtShell;
    @SerializedName("exb_ht_bare")
    @Expose
    private String exbHtBare;
    /**
     * Power, air, table and chair are taken as sent. Any count or quantity they hold needs the
     * caller to parse it.
     */
    @SerializedName("exb_power")
    @Expose
    private String exbPower;
    @SerializedName("exb_air")
    @Expose
    private String exbAir;
    @SerializedName("exb_table")
    @Expose
    private String exbTable;
    @SerializedName("exb_chair")
    @Expose
    private String exbChair;
    /**
     * The pi fields are raw strings; exb_pi_date is not parsed as a date.
     */
    @SerializedName("exb_pi_no")
    @Expose
    private String exbPiNo;
    @SerializedName("exb_pi_date")
    @Expose
    private String exbPiDate;
    /**
     * Basic and total amounts are separate strings. Nothing here checks that they are consistent
     * or does any sum.
     */
    @SerializedName("exb_pi_basic")
    @Expose
    private String exbPiBasic;
    @SerializedName("exb_pi_amt")
    @Expose
    private String exbPiAmt;
    /**
     * A deposit value as text; a caller must parse it before any arithmetic.
     */
    @SerializedName("exb_sec_dep")
    @Expose
    private String exbSecDep;
    @SerializedName("exb_add")
    @Expose
    private String exbAdd;
    @SerializedName("exb_rem")
    @Expose
    private String exbRem;
    @SerializedName("exb_rcpt")
    @Expose
    private String exbRcpt;
    /**
     * Declared last, but its accessors come first in the class; Gson ignores declaration order
     * when mapping keys.
     */
    @SerializedName("exb_prof_stat")
    @Expose
    private String exbProfStat;

    /**
     * @return The exbProfStat
     */
    public String getExbProfStat() {
        return exbProfStat;
    }

    /**
     * @param exbProfStat The exb_prof_stat
     */
    public void setExbProfStat(String exbProfStat) {
        this.exbProfStat = exbProfStat;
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
     * @return The exbCper1
     */
    public String getExbCper1() {
        return exbCper1;
    }

    /**
     * @param exbCper1 The exb_cper1
     */
    public void setExbCper1(String exbCper1) {
        this.exbCper1 = exbCper1;
    }

    /**
     * @return The exbCper2
     */
    public String getExbCper2() {
        return exbCper2;
    }

    /**
     * @param exbCper2 The exb_cper2
     */
    public void setExbCper2(String exbCper2) {
        this.exbCper2 = exbCper2;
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
     * @return The exbCno2
     */
    public String getExbCno2() {
        return exbCno2;
    }

    /**
     * @param exbCno2 The exb_cno2
     */
    public void setExbCno2(String exbCno2) {
        this.exbCno2 = exbCno2;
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
     * @return The exbEm2
     */
    public String getExbEm2() {
        return exbEm2;
    }

    /**
     * @param exbEm2 The exb_em2
     */
    public void setExbEm2(String exbEm2) {
        this.exbEm2 = exbEm2;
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
     * @return The exbBusTyp
     */
    public String getExbBusTyp() {
        return exbBusTyp;
    }

    /**
     * @param exbBusTyp The exb_bus_typ
     */
    public void setExbBusTyp(String exbBusTyp) {
        this.exbBusTyp = exbBusTyp;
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

    /**
     * @return The exbHallno
     */
    public String getExbHallno() {
        return exbHallno;
    }

    /**
     * @param exbHallno The exb_hallno
     */
    public void setExbHallno(String exbHallno) {
        this.exbHallno = exbHallno;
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
     * @return The exbArea
     */
    public String getExbArea() {
        return exbArea;
    }

    /**
     * @param exbArea The exb_area
     */
    public void setExbArea(String exbArea) {
        this.exbArea = exbArea;
    }

    /**
     * @return The exbSize
     */
    public String getExbSize() {
        return exbSize;
    }

    /**
     * @param exbSize The exb_size
     */
    public void setExbSize(String exbSize) {
        this.exbSize = exbSize;
    }

    /**
     * @return The exbHtShell
     */
    public String getExbHtShell() {
        return exbHtShell;
    }

    /**
     * @param exbHtShell The exb_ht_shell
     */
    public void setExbHtShell(String exbHtShell) {
        this.exbHtShell = exbHtShell;
    }

    /**
     * @return The exbHtBare
     */
    public String getExbHtBare() {
        return exbHtBare;
    }

    /**
     * @param exbHtBare The exb_ht_bare
     */
    public void setExbHtBare(String exbHtBare) {
        this.exbHtBare = exbHtBare;
    }

    /**
     * @return The exbPower
     */
    public String getExbPower() {
        return exbPower;
    }

    /**
     * @param exbPower The exb_power
     */
    public void setExbPower(String exbPower) {
        this.exbPower = exbPower;
    }

    /**
     * @return The exbAir
     */
    public String getExbAir() {
        return exbAir;
    }

    /**
     * @param exbAir The exb_air
     */
    public void setExbAir(String exbAir) {
        this.exbAir = exbAir;
    }

    /**
     * @return The exbTable
     */
    public String getExbTable() {
        return exbTable;
    }

    /**
     * @param exbTable The exb_table
     */
    public void setExbTable(String exbTable) {
        this.exbTable = exbTable;
    }

    /**
     * @return The exbChair
     */
    public String getExbChair() {
        return exbChair;
    }

    /**
     * @param exbChair The exb_chair
     */
    public void setExbChair(String exbChair) {
        this.exbChair = exbChair;
    }

    /**
     * @return The exbPiNo
     */
    public String getExbPiNo() {
        return exbPiNo;
    }

    /**
     * @param exbPiNo The exb_pi_no
     */
    public void setExbPiNo(String exbPiNo) {
        this.exbPiNo = exbPiNo;
    }

    /**
     * @return The exbPiDate
     */
    public String getExbPiDate() {
        return exbPiDate;
    }

    /**
     * @param exbPiDate The exb_pi_date
     */
    public void setExbPiDate(String exbPiDate) {
        this.exbPiDate = exbPiDate;
    }

    /**
     * @return The exbPiBasic
     */
    public String getExbPiBasic() {
        return exbPiBasic;
    }

    /**
     * @param exbPiBasic The exb_pi_basic
     */
    public void setExbPiBasic(String exbPiBasic) {
        this.exbPiBasic = exbPiBasic;
    }

    /**
     * @return The exbPiAmt
     */
    public String getExbPiAmt() {
        return exbPiAmt;
    }

    /**
     * @param exbPiAmt The exb_pi_amt
     */
    public void setExbPiAmt(String exbPiAmt) {
        this.exbPiAmt = exbPiAmt;
    }

    /**
     * @return The exbSecDep
     */
    public String getExbSecDep() {
        return exbSecDep;
    }

    /**
     * @param exbSecDep The exb_sec_dep
     */
    public void setExbSecDep(String exbSecDep) {
        this.exbSecDep = exbSecDep;
    }

    /**
     * @return The exbAdd
     */
    public String getExbAdd() {
        return exbAdd;
    }

    /**
     * @param exbAdd The exb_add
     */
    public void setExbAdd(String exbAdd) {
        this.exbAdd = exbAdd;
    }

    /**
     * @return The exbRem
     */
    public String getExbRem() {
        return exbRem;
    }

    /**
     * @param exbRem The exb_rem
     */
    public void setExbRem(String exbRem) {
        this.exbRem = exbRem;
    }

    /**
     * @return The exbRcpt
     */
    public String getExbRcpt() {
        return exbRcpt;
    }

    /**
     * @param exbRcpt The exb_rcpt
     */
    public void setExbRcpt(String exbRcpt) {
        this.exbRcpt = exbRcpt;
    }

}
