/*
 * Carries one country row for a recycler list, pairing its id and display name with a flag image
 * URL and a numeric calling code; the constructor fills all four fields and the accessors read or
 * replace them.
 */
package com.zomato.ui.android.countrychooser.recyclerview;

import com.zomato.ui.android.sexyadapter.CustomRecyclerViewData;

import java.io.Serializable;

public class CountryItemData extends CustomRecyclerViewData implements Serializable
{
    // country id
    public int mCountryId;
    
    // flag url
    public String countryFlagUrl;
    
    // name of the country to display
    public String countryName;
    
    // country calling code
    public int countryCode;
    
    /**
     * Arguments arrive in a different order from the field declarations: id, name, flag URL, then
     * calling code; swapping the two strings compiles but shows the URL as the name.
     */
    public CountryItemData(int countryId, String countryName, String flagUrl, int countryCallingCode)
    {
        this.mCountryId = countryId;
        this.countryName = countryName;
        this.countryCode = countryCallingCode;
        this.countryFlagUrl = flagUrl;
    }

    public int getCountryCode()
    {
        return countryCode;
    }

    public String getCountryFlagUrl()
    {
        return countryFlagUrl;
    }

    public String getCountryName()
    {
        return countryName;
    }

    public int getmCountryId()
    {
        return mCountryId;
    }

    public void setCountryCode(int countryCode)
    {
        this.countryCode = countryCode;
    }

    public void setCountryFlagUrl(String countryFlagUrl)
    {
        this.countryFlagUrl = countryFlagUrl;
    }

    public void setCountryName(String countryName)
    {
        this.countryName = countryName;
    }

    public void setmCountryId(int countryId)
    {
        this.mCountryId = countryId;
    }
}
