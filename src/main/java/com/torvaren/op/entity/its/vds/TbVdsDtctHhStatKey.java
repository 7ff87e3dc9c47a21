/*
 * Composite identifier for TbVdsDtctHhStat, named by that entity's @IdClass. JPA matches its three
 * fields by name to the entity's @Id fields and needs the no-argument constructor to create it.
 * The persistence context compares keys by value through equals and hashCode, so both must use the
 * same three fields.
 */
package com.torvaren.op.entity.its.vds;

import java.io.Serializable;

public class TbVdsDtctHhStatKey implements Serializable {
  
  /**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = 1L;
	
  private String dtctNmbr;
  private String statDt;
  private String systKindDvsn;
/**
 * Lets callers build a key for lookups by primary key, all three parts together.
 */
public TbVdsDtctHhStatKey(String dtctNmbr, String statDt, String systKindDvsn) {
	super();
	this.dtctNmbr = dtctNmbr;
	this.statDt = statDt;
	this.systKindDvsn = systKindDvsn;
}
public TbVdsDtctHhStatKey() {
	super();
}
public String getDtctNmbr() {
	return dtctNmbr;
}
public String getStatDt() {
	return statDt;
}
public String getSystKindDvsn() {
	return systKindDvsn;
}
public void setDtctNmbr(String dtctNmbr) {
	this.dtctNmbr = dtctNmbr;
}
public void setStatDt(String statDt) {
	this.statDt = statDt;
}
public void setSystKindDvsn(String systKindDvsn) {
	this.systKindDvsn = systKindDvsn;
}
@Override
public boolean equals(Object o) {
  if (o == this)
    return true;
  if (!(o instanceof TbVdsDtctHhStatKey)) {
    return false;
  }
  TbVdsDtctHhStatKey other = (TbVdsDtctHhStatKey) o;
  // canEqual makes equality symmetric when a subclass overrides it to refuse comparison with the
  // base type.
  if (!other.canEqual((Object) this)) {
    return false;
  }
  Object this$dtctNmbr = this.getDtctNmbr();
  Object other$dtctNmbr = other.getDtctNmbr();
  // A null field equals only null, so a key with a missing part still compares without throwing.
  if (this$dtctNmbr == null ? other$dtctNmbr != null : !this$dtctNmbr.equals(other$dtctNmbr)) {
    return false;
  }
  Object this$statDt = this.getStatDt();
  Object other$statDt = other.getStatDt();
  if (this$statDt == null ? other$statDt != null : !this$statDt.equals(other$statDt)) {
    return false;
  }
  Object this$systKindDvsn = this.getSystKindDvsn();
  Object other$systKindDvsn = other.getSystKindDvsn();
  if (this$systKindDvsn == null ? other$systKindDvsn != null : !this$systKindDvsn.equals(other$systKindDvsn)) {
    return false;
  }
  return true;
}

protected boolean canEqual(Object other) {
  return other instanceof TbVdsDtctHhStatKey;
}

@Override
public int hashCode() {
  // Each field adds to the running result after multiplying by 59, with 43 used for null. For an
  // all-null key: 1*59+43=102, 102*59+43=6061, 6061*59+43=357642. Equal keys hash equally because
  // the same fields drive equals.
  final int PRIME = 59;
  int result = 1;
  Object $dtctNmbr = this.getDtctNmbr();
  result = result * PRIME + ($dtctNmbr == null ? 43 : $dtctNmbr.hashCode());
  Object $statDt = this.getStatDt();
  result = result * PRIME + ($statDt == null ? 43 : $statDt.hashCode());
  Object $systKindDvsn = this.getSystKindDvsn();
  result = result * PRIME + ($systKindDvsn == null ? 43 : $systKindDvsn.hashCode());
  return result;
}

@Override
public String toString() {
  return "TbVdsDtctHhStatKey(dtctNmbr=" + this.getDtctNmbr() + ", statDt=" + this.getStatDt() + ", systKindDvsn=" + this.getSystKindDvsn() + ")";
}
  
}
