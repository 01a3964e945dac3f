/*
 * List row model that wraps one Experience value; its type code is HYGIENE_EXP.
 */
package com.library.zomato.ordering.hygiene.model.rvdata;

import com.library.zomato.ordering.hygiene.data.Experience;

public class HygieneExpRvData implements HygieneRvData {
    public HygieneExpRvData() {}
    public Experience getExperience() {
        return experience;
    }

    public void setExperience(Experience experience) {
        this.experience = experience;
    }

    public Experience experience;

    @Override
    public int getType() {
        return HYGIENE_EXP;
    }
}
