// Stand-in for FFmpegKit's FFmpegSession (library not available here): the command, return code and output of one run.
package com.arthenica.ffmpegkit;

public class FFmpegSession {

    private final String command;
    private final ReturnCode returnCode;
    private final String output;
    private final String failStackTrace;

    FFmpegSession(String command, ReturnCode returnCode, String output, String failStackTrace) {
        this.command = command;
        this.returnCode = returnCode;
        this.output = output;
        this.failStackTrace = failStackTrace;
    }

    public ReturnCode getReturnCode() {
        return returnCode;
    }

    public String getOutput() {
        return output;
    }

    public String getFailStackTrace() {
        return failStackTrace;
    }
}
