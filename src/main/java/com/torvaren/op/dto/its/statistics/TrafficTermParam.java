/*
 * Holds the bounds of a period search whose constructor widens partial date-time strings into
 * full-precision range limits. The start is padded to the earliest moment of the given unit and
 * the end to the latest. The setters store values exactly as given, without this padding.
 */
package com.torvaren.op.dto.its.statistics;

import com.torvaren.utils.ItsUtils;

import io.swagger.annotations.ApiModel;

@ApiModel(description = "기간검색 파라미터")
public class TrafficTermParam extends QueryCondParam {

    private String ID;
    private String FROM_DT;
    private String TO_DT;

    public TrafficTermParam(String ID, String FROM_DT, String TO_DT) {
        this.ID = ID;
        
        // Calling length() on a null FROM_DT throws a NullPointerException. For example, "202403"
        // becomes "20240301000000". Any length not listed is kept as is.
        switch(FROM_DT.length()) {
            case 4: 
                this.FROM_DT = FROM_DT + "0101" + "000000"; 
                break;
            case 6: 
                this.FROM_DT = FROM_DT + "01" + "000000"; 
                break;
            case 8: 
                this.FROM_DT = FROM_DT + "000000"; 
                break;
            case 10: 
                this.FROM_DT = FROM_DT + "0000"; 
                break;
            case 12: 
                this.FROM_DT = FROM_DT + "00"; 
                break;
            default: 
                this.FROM_DT = FROM_DT;
                break;
        }

        // For example, "2024" becomes "20241231235959".
        switch(TO_DT.length()) {
            case 4: 
                this.TO_DT = TO_DT + "1231" + "235959"; 
                break;
            case 6: 
                // A month's last day varies, so the day part comes from ItsUtils.getLastDayOfMonth
                // before "235959" is appended.
                this.TO_DT = ItsUtils.getLastDayOfMonth(TO_DT) + "235959"; 
                break;
            case 8: 
                this.TO_DT = TO_DT + "235959"; 
                break;
            case 10: 
                this.TO_DT = TO_DT + "5959"; 
                break;
            case 12: 
                this.TO_DT = TO_DT + "59"; 
                break;
            default: 
                this.TO_DT = TO_DT;
                break;
        }
    }

    public String getID() {
        return this.ID;
    }

    public String getFROM_DT() {
        return this.FROM_DT;
    }

    public String getTO_DT() {
        return this.TO_DT;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    /**
     * These setters skip the constructor's widening, so callers must pass complete values.
     */
    public void setFROM_DT(String FROM_DT) {
        this.FROM_DT = FROM_DT;
    }

    public void setTO_DT(String TO_DT) {
        this.TO_DT = TO_DT;
    }

    @Override
    public String toString() {
        return "TrafficTermParam(ID=" + this.getID() + ", FROM_DT=" + this.getFROM_DT() + ", TO_DT=" + this.getTO_DT() + ")";
    }
}
