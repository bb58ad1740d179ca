// Stand-in for the Baidu location SDK's LocationClientOption: the request settings.
package com.baidu.location;

/**
 * The stub LocationClient reads only openGps and isNeedAddress, so coorType and scanSpan change
 * nothing here, unlike in Baidu's SDK, which applies them.
 */
public class LocationClientOption {
    String coorType;
    int scanSpan;
    boolean openGps;
    boolean isNeedAddress;
    boolean ignoreKillProcess = true;

    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }

    public void setOpenGps(boolean openGps) {
        this.openGps = openGps;
    }

    public void setIsNeedAddress(boolean isNeedAddress) {
        this.isNeedAddress = isNeedAddress;
    }

    public void setIgnoreKillProcess(boolean ignoreKillProcess) {
        this.ignoreKillProcess = ignoreKillProcess;
    }
}
