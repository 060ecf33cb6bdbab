/*
 * Extends CountryItem with the name of the group the row belongs to and a set of labels. create
 * builds a row from a server DTO, copying its name, code and id.
 */
package com.prirezo.util.country;

import valrovik.com.provider.http.response.CountryNameDTO;

public class GroupedCountry  extends CountryItem
{
    public GroupedCountry(String aName, String aCode, String aSortKey)
    {
        // When no id is given, the id is set to "-1".
        super(aName, aCode, aSortKey, "-1");
    }

    public static GroupedCountry create(String groupName, CountryNameDTO countryNameDTO, String sortKey)
    {
        GroupedCountry country = new GroupedCountry(countryNameDTO.getCountryName(), countryNameDTO.getCountryCode(), sortKey, countryNameDTO.getId());
        // The group is set after construction, so rows made with the constructors keep a null
        // group until it is assigned.
        country.group = groupName;
        return country;
    }

    public GroupedCountry(String aName, String aCode, String aSortKey, String aId)
    {
        super(aName, aCode, aSortKey, aId);
    }

    public String group;

    public CountryLabels labels = new CountryLabels();
}
