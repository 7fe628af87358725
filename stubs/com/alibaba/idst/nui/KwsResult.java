// Stand-in for the Alibaba NUI SDK's wake-word result (the SDK is served by no registry); the stand-in has no wake words, so it is always passed as null.
package com.alibaba.idst.nui;

public class KwsResult {
}
