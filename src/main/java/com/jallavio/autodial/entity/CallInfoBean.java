/*
 * Serializable holder for one call record, with name, number, type, date and duration kept as
 * display strings plus the duration as an int. Public fields and getter/setter pairs give two ways
 * to read and write the same data.
 */
package com.jallavio.autodial.entity;

import java.io.Serializable;

public class CallInfoBean implements Serializable {
  public String callName;
  public String callNumber;
  public String callTypeStr;
  public String callDateStr;
  public String callDurationStr;
  /**
   * Set on its own, apart from callDurationStr. Nothing in this class keeps the int and its string
   * form in agreement.
   */
  public int callDuration;

  public String getCallDateStr() {
    return callDateStr;
  }

  public int getCallDuration() {
    return callDuration;
  }

  public String getCallDurationStr() {
    return callDurationStr;
  }

  public String getCallName() {
    return callName;
  }

  public String getCallNumber() {
    return callNumber;
  }

  public String getCallTypeStr() {
    return callTypeStr;
  }

  public void setCallDateStr(String callDateStr) {
    this.callDateStr = callDateStr;
  }

  public void setCallDuration(int callDuration) {
    this.callDuration = callDuration;
  }

  public void setCallDurationStr(String callDurationStr) {
    this.callDurationStr = callDurationStr;
  }

  public void setCallName(String callName) {
    this.callName = callName;
  }

  public void setCallNumber(String callNumber) {
    this.callNumber = callNumber;
  }

  public void setCallTypeStr(String callTypeStr) {
    this.callTypeStr = callTypeStr;
  }

  @Override
  public String toString() {
    // Every field is included. A null string field prints as 'null', which looks the same as the
    // text null.
    return "CallInfoBean{" +
      "callName='" + callName + '\'' +
      ", callNumber='" + callNumber + '\'' +
      ", callTypeStr='" + callTypeStr + '\'' +
      ", callDateStr='" + callDateStr + '\'' +
      ", callDurationStr='" + callDurationStr + '\'' +
      ", callDuration=" + callDuration +
      '}';
  }
}
