// Stand-in for the IDE's country setting, which no registry here serves.
package com.huawei.deveco.common.country.setting;

public class CountryRegionSetting {

    private static final CountryRegionSetting INSTANCE = new CountryRegionSetting();

    public static CountryRegionSetting getInstance() {
        return INSTANCE;
    }

    /** The region the user chose, from the system property ide.country; null when unset. */
    public String getUserCountryRegion() {
        return System.getProperty("ide.country");
    }
}
