/*
 * Holds a command's integer result code with a success message and an error message, and renders
 * all three as one readable string.
 */
package com.velbeno.kuaishou.addfp.android.command;

public class CommandResult {
  /**
   * Fields are public and mutable, and the constructor stores whatever it receives without checks.
   */
  public int result;

  public String successMsg;

  public String errorMsg;

  public CommandResult(int result, String successMsg, String errorMsg) {
    this.result = result;
    this.successMsg = successMsg;
    this.errorMsg = errorMsg;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("CommandResult{");
    builder.append("result=").append(this.result);
    // A null message is printed as null inside the quotes, because StringBuilder.append writes
    // null as the text "null".
    builder.append(", successMsg='").append(this.successMsg).append('\'');
    builder.append(", errorMsg='").append(this.errorMsg).append('\'');
    builder.append('}');
    return builder.toString();
  }
}
