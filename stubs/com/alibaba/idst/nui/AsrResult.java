// Stand-in for the Alibaba NUI SDK's recognition result (the SDK is served by no registry): the result JSON.
package com.alibaba.idst.nui;

public class AsrResult {
    public String asrResult;

    public AsrResult(String asrResult) {
        this.asrResult = asrResult;
    }
}
