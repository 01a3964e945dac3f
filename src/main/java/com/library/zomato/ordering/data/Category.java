/*
 * Describes one category by an id, an order value, icons, a base title and filter title, and one
 * title and filter title per supported language or language-country pair. getTitle(boolean) and
 * getFilterTitle(boolean) pick the variant for the device's default Locale when their flag is
 * true. They return the base value when the flag is false or the language has no branch. Neither
 * constructor takes the localised strings, so those are set through their setters or fields.
 * getFilterTitle() with no argument ignores the locale.
 */
package com.library.zomato.ordering.data;

import java.io.Serializable;
import java.util.Locale;

public class Category implements Serializable
{
    /**
     * Defaults shared with the no-arg constructor: id 0 and order 1.
     */
    public int id = 0;
    public int order = 1;
    public String icon = "";
    public String filterIcon = "";
    public String filterIconSelected = "";
    public String title = "";
    public String filterTitle = "";

    /**
     * Each localised title defaults to empty. When the locale selects a variant whose setter was
     * never called, getTitle returns that empty value rather than falling back to title.
     */
    public String titleHi = "";
    public String filterTitleHi = "";

    public String titleId = "";
    public String filterTitleId = "";

    public String titleTr = "";
    public String filterTitleTr = "";

    public String titlePor = "";
    public String filterTitlePor = "";

    public String titlePt = "";
    public String filterTitlePt = "";

    public String titleEs = "";
    public String filterTitleEs = "";

    public String titleEsCl = "";
    public String filterTitleEsCl = "";

    public String titleCs = "";
    public String filterTitleCs = "";

    public String titleSk = "";
    public String filterTitleSk = "";

    public String titlePl = "";
    public String filterTitlePl = "";

    public String titleIt = "";
    public String filterTitleIt = "";


    /**
     * Sets only the base fields; every localised title and filter title keeps its empty default.
     */
    public Category(int id, int order, String icon, String filterIcon, String filterIconSelected,String title, String filterTitle) {
        this.id = id;
        this.order = order;
        this.icon = icon;
        this.filterIcon = filterIcon;
        this.filterIconSelected = filterIconSelected;
        this.title = title;
        this.filterTitle = filterTitle;
    }

    public String getFilterIconSelected() {
        return filterIconSelected;
    }

    public void setFilterIconSelected(String filterIconSelected) {
        this.filterIconSelected = filterIconSelected;
    }

    public String getTitleHi() {
        return titleHi;
    }

    public void setTitleHi(String titleHi) {
        this.titleHi = titleHi;
    }

    public String getFilterTitleHi() {
        return filterTitleHi;
    }

    public void setFilterTitleHi(String filterTitleHi) {
        this.filterTitleHi = filterTitleHi;
    }

    public String getTitleId() {
        return titleId;
    }

    public void setTitleId(String titleId) {
        this.titleId = titleId;
    }

    public String getFilterTitleId() {
        return filterTitleId;
    }

    public void setFilterTitleId(String filterTitleId) {
        this.filterTitleId = filterTitleId;
    }

    public String getTitleTr() {
        return titleTr;
    }

    public void setTitleTr(String titleTr) {
        this.titleTr = titleTr;
    }

    public String getFilterTitleTr() {
        return filterTitleTr;
    }

    public void setFilterTitleTr(String filterTitleTr) {
        this.filterTitleTr = filterTitleTr;
    }

    public String getTitlePor() {
        return titlePor;
    }

    public void setTitlePor(String titlePor) {
        this.titlePor = titlePor;
    }

    public String getFilterTitlePor() {
        return filterTitlePor;
    }

    public void setFilterTitlePor(String filterTitlePor) {
        this.filterTitlePor = filterTitlePor;
    }

    public String getTitlePt() {
        return titlePt;
    }

    public void setTitlePt(String titlePt) {
        this.titlePt = titlePt;
    }

    public String getFilterTitlePt() {
        return filterTitlePt;
    }

    public void setFilterTitlePt(String filterTitlePt) {
        this.filterTitlePt = filterTitlePt;
    }

    public String getTitleEs() {
        return titleEs;
    }

    public void setTitleEs(String titleEs) {
        this.titleEs = titleEs;
    }

    public String getFilterTitleEs() {
        return filterTitleEs;
    }

    public void setFilterTitleEs(String filterTitleEs) {
        this.filterTitleEs = filterTitleEs;
    }

    public String getTitleEsCl() {
        return titleEsCl;
    }

    public void setTitleEsCl(String titleEsCl) {
        this.titleEsCl = titleEsCl;
    }

    public String getFilterTitleEsCl() {
        return filterTitleEsCl;
    }

    public void setFilterTitleEsCl(String filterTitleEsCl) {
        this.filterTitleEsCl = filterTitleEsCl;
    }

    public String getTitleCs() {
        return titleCs;
    }

    public void setTitleCs(String titleCs) {
        this.titleCs = titleCs;
    }

    public String getFilterTitleCs() {
        return filterTitleCs;
    }

    public void setFilterTitleCs(String filterTitleCs) {
        this.filterTitleCs = filterTitleCs;
    }

    public String getTitleSk() {
        return titleSk;
    }

    public void setTitleSk(String titleSk) {
        this.titleSk = titleSk;
    }

    public String getFilterTitleSk() {
        return filterTitleSk;
    }

    public void setFilterTitleSk(String filterTitleSk) {
        this.filterTitleSk = filterTitleSk;
    }

    public String getTitlePl() {
        return titlePl;
    }

    public void setTitlePl(String titlePl) {
        this.titlePl = titlePl;
    }

    public String getFilterTitlePl() {
        return filterTitlePl;
    }

    public void setFilterTitlePl(String filterTitlePl) {
        this.filterTitlePl = filterTitlePl;
    }

    public String getTitleIt() {
        return titleIt;
    }

    public void setTitleIt(String titleIt) {
        this.titleIt = titleIt;
    }

    public String getFilterTitleIt() {
        return filterTitleIt;
    }

    public void setFilterTitleIt(String filterTitleIt) {
        this.filterTitleIt = filterTitleIt;
    }

    /**
     * Reassigns the values the field initializers already gave (id 0, order 1, empty icons and
     * titles), so this constructor leaves a Category in the same state as the defaults.
     */
    public Category()
    {
        this.id = 0;
        this.order = 1;
        this.icon = "";
        this.filterIcon = "";
        this.filterIconSelected = "";
        this.title = "";
        this.filterTitle = "";
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getFilterIcon() {
        return filterIcon;
    }

    public void setFilterIcon(String filterIcon) {
        this.filterIcon = filterIcon;
    }

    /**
     * Checks run top to bottom and the first match wins. The country-specific pt and es branches
     * must therefore come before the plain pt and es ones, or they would never be reached.
     */
    public String getTitle(boolean isInternationalisationEnabled) {
        if (isInternationalisationEnabled) {
            // Reads the default Locale on every call, so a change to Locale.getDefault() takes
            // effect on the next call without rebuilding the object.
            String defaultLanguage = Locale.getDefault().getLanguage();
            String defaultLanguageCountry = Locale.getDefault().getCountry();
            // Locale.getLanguage() returns lowercase codes, so the exact equals checks here match
            // without case folding.
            if (defaultLanguage.equals("tr")) {
                return titleTr;
            } else if (defaultLanguage.equals("hi")) {
                return titleHi;
            } else if (defaultLanguage.equals("pt") && defaultLanguageCountry.equalsIgnoreCase("PT")) {
                return titlePt;
            } else if (defaultLanguage.equals("in")) {
                return titleId;
            } else if (defaultLanguage.equals("pt") && defaultLanguageCountry.equalsIgnoreCase("BR")) {
                return titlePor;
            } else if (defaultLanguage.equals("pt")) {
                return titlePt;
            } else if (defaultLanguage.equals("es") && defaultLanguageCountry.equalsIgnoreCase("CL")) {
                return titleEsCl;
            } else if (defaultLanguage.equals("es")) {
                return titleEs;
            } else if (defaultLanguage.equals("cs")) {
                return titleCs;
            } else if (defaultLanguage.equals("sk")) {
                return titleSk;
            } else if (defaultLanguage.equals("pl")) {
                return titlePl;
            } else if (defaultLanguage.equals("it")) {
                return titleIt;
            }
        }
            // Reached when the flag is false or the language has no branch, such as en or fr, so
            // those locales see the base title.
            return title;
        }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Mirrors getTitle(boolean) branch for branch, returning the filterTitle fields instead. The
     * two chains are separate code, so a language added to one is not picked up by the other.
     */
    public String getFilterTitle(boolean isInternationalisationEnabled) {
        if (isInternationalisationEnabled) {

            String defaultLanguage = Locale.getDefault().getLanguage();
            String defaultLanguageCountry = Locale.getDefault().getCountry();

            if (defaultLanguage.equals("tr")) {
                return filterTitleTr;
            } else if (defaultLanguage.equals("hi")) {
                return filterTitleHi;
            } else if (defaultLanguage.equals("pt") && defaultLanguageCountry.equalsIgnoreCase("PT")) {
                return filterTitlePt;
            } else if (defaultLanguage.equals("in")) {
                return filterTitleId;
            } else if (defaultLanguage.equals("pt") && defaultLanguageCountry.equalsIgnoreCase("BR")) {
                return filterTitlePor;
            } else if (defaultLanguage.equals("pt")) {
                return filterTitlePt;
            } else if (defaultLanguage.equals("es") && defaultLanguageCountry.equalsIgnoreCase("CL")) {
                return filterTitleEsCl;
            } else if (defaultLanguage.equals("es")) {
                return filterTitleEs;
            } else if (defaultLanguage.equals("cs")) {
                return filterTitleCs;
            } else if (defaultLanguage.equals("sk")) {
                return filterTitleSk;
            } else if (defaultLanguage.equals("pl")) {
                return filterTitlePl;
            } else if (defaultLanguage.equals("it")) {
                return filterTitleIt;
            }
        }
        // Same fallback as getTitle(boolean): a false flag or an unlisted language returns the
        // base filter title.
        return filterTitle;
    }

    /**
     * Returns the base filter title whatever the default Locale is, matching
     * getFilterTitle(false).
     */
    public String getFilterTitle() {
        return filterTitle;
    }

    public void setFilterTitle(String filterTitle) {
        this.filterTitle = filterTitle;
    }

}
