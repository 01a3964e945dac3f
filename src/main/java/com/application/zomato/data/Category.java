/*
 * Holds a category with an id, a sort order, icons, a default title and filter title, and
 * translated versions of both. getTitle and getFilterTitle pick a translation from the device's
 * default Locale when asked for the server language. Otherwise they return the default text. Each
 * translation field has a getter and setter, and nothing copies one field into another.
 */
package com.application.zomato.data;

import java.io.Serializable;
import java.util.Locale;

public class Category implements Serializable {

    public int id;
    /**
     * The no-arg constructor sets this to 1; the full constructor takes it from the caller.
     */
    public int order;
    public String icon;
    public String filterIcon;
    public String filterIconSelected;
    /**
     * The title fields start as "", so a getter for a translation nobody set returns "" rather
     * than null.
     */
    public String title = "";
    public String filterTitle = "";
    /**
     * Each of these is returned by getTitle for one device locale; the filter fields below play
     * the same part for getFilterTitle.
     */
    public String titleHi = "";
    public String titleId = "";
    public String titleTr = "";
    public String titlePor = "";
    public String filterTitlePor = "";
    public String filterTitleId = "";
    public String filterTitleTr = "";
    public String filterTitleHi = "";
    /**
     * Chosen for Portuguese with country PT and for Portuguese with any country other than BR;
     * titlePor is chosen only for country BR.
     */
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
     * Fills the base fields with 0, 1 and empty strings; the translation fields keep their ""
     * initialisers.
     */
    public Category() {
        this.id = 0;
        this.order = 1;
        this.icon = "";
        this.filterIcon = "";
        this.filterIconSelected = "";
        this.title = "";
        this.filterTitle = "";
    }

    /**
     * Sets only the base fields, so every translation stays "" until its setter is called.
     */
    public Category(int id, int order, String icon, String filterIcon, String filterIconSelected, String title, String filterTitle) {
        this.id = id;
        this.order = order;
        this.icon = icon;
        this.filterIcon = filterIcon;
        this.filterIconSelected = filterIconSelected;
        this.title = title;
        this.filterTitle = filterTitle;
    }

    public String getTitleCs() {
        return this.titleCs;
    }

    public void setTitleCs(String titleCs) {
        this.titleCs = titleCs;
    }

    public String getTitleSk() {
        return this.titleSk;
    }

    public void setTitleSk(String titleSk) {
        this.titleSk = titleSk;
    }

    public String getFilterTitleCs() {
        return this.filterTitleCs;
    }

    public void setFilterTitleCs(String filterTitleCs) {
        this.filterTitleCs = filterTitleCs;
    }

    public String getFilterTitleSk() {
        return this.filterTitleSk;
    }

    public void setFilterTitleSk(String filterTitleSk) {
        this.filterTitleSk = filterTitleSk;
    }

    public String getTitleEs() {
        return this.titleEs;
    }

    public void setTitleEs(String titleEs) {
        this.titleEs = titleEs;
    }

    public String getFilterTitleEs() {
        return this.filterTitleEs;
    }

    public void setFilterTitleEs(String filterTitleEs) {
        this.filterTitleEs = filterTitleEs;
    }

    public String getTitleEsCl() {
        return this.titleEsCl;
    }

    public void setTitleEsCl(String titleEsCl) {
        this.titleEsCl = titleEsCl;
    }

    public String getFilterTitleEsCl() {
        return this.filterTitleEsCl;
    }

    public void setFilterTitleEsCl(String filterTitleEsCl) {
        this.filterTitleEsCl = filterTitleEsCl;
    }

    public String getTitlePt() {
        return this.titlePt;
    }

    public void setTitlePt(String titlePt) {
        this.titlePt = titlePt;
    }

    public String getFilterTitlePt() {
        return this.filterTitlePt;
    }

    public void setFilterTitlePt(String filterTitlePt) {
        this.filterTitlePt = filterTitlePt;
    }

    public String getTitlePl() {
        return this.titlePl;
    }

    public void setTitlePl(String titlePl) {
        this.titlePl = titlePl;
    }

    public String getFilterTitlePl() {
        return this.filterTitlePl;
    }

    public void setFilterTitlePl(String filterTitlePl) {
        this.filterTitlePl = filterTitlePl;
    }

    public String getTitleIt() {
        return this.titleIt;
    }

    public void setTitleIt(String titleIt) {
        this.titleIt = titleIt;
    }

    public String getFilterTitleIt() {
        return this.filterTitleIt;
    }

    public void setFilterTitleIt(String filterTitleIt) {
        this.filterTitleIt = filterTitleIt;
    }

    public int getId() {
        return this.id;
    }

    public int getOrder() {
        return this.order;
    }

    public String getIcon() {
        return this.icon;
    }

    public String getFilterIcon() {
        return this.filterIcon;
    }

    public String getFilterIconSelected() {
        return this.filterIconSelected;
    }

    /**
     * The device locale is read on every call, so a change in the default Locale shows up on the
     * next call. The checks run in order, so the country-specific Portuguese and Spanish cases
     * come before the general ones: es_CL gives titleEsCl, es_MX gives titleEs, pt_BR gives
     * titlePor, pt_AO gives titlePt. The language "in", which Java's Locale reports as the legacy
     * Indonesian code, gives titleId. A matched translation is returned even when it is "", with
     * no fallback to title. Any other language, such as fr_FR, or isServerLanguage false, returns
     * title.
     */
    public String getTitle(boolean isServerLanguage) {
        if (isServerLanguage) {
            // getLanguage returns a lowercase code, so the exact equals checks below match; the
            // country may be upper case or empty, and it is compared with equalsIgnoreCase.
            String current = Locale.getDefault().getLanguage();
            String locale = Locale.getDefault().getCountry();
            if (current.equals("tr")) {
                return this.titleTr;
            }
            if (current.equals("hi")) {
                return this.titleHi;
            }
            if (current.equals("pt") && locale.equalsIgnoreCase("PT")) {
                return this.titlePt;
            }
            if (current.equals("in")) {
                return this.titleId;
            }
            if (current.equals("pt") && locale.equalsIgnoreCase("BR")) {
                return this.titlePor;
            }
            if (current.equals("pt")) {
                return this.titlePt;
            }
            if (current.equals("es") && locale.equalsIgnoreCase("CL")) {
                return this.titleEsCl;
            }
            if (current.equals("es")) {
                return this.titleEs;
            }
            if (current.equals("cs")) {
                return this.titleCs;
            }
            if (current.equals("sk")) {
                return this.titleSk;
            }
            if (current.equals("pl")) {
                return this.titlePl;
            }
            if (current.equals("it")) {
                return this.titleIt;
            }
        }
        return this.title;
    }

    public String getTitleHi() {
        return this.titleHi;
    }

    public void setTitleHi(String titleHi) {
        this.titleHi = titleHi;
    }

    public String getTitleId() {
        return this.titleId;
    }

    public void setTitleId(String titleId) {
        this.titleId = titleId;
    }

    public String getTitleTr() {
        return this.titleTr;
    }

    public void setTitleTr(String titleTr) {
        this.titleTr = titleTr;
    }

    public String getTitlePor() {
        return this.titlePor;
    }

    public void setTitlePor(String titlePor) {
        this.titlePor = titlePor;
    }

    public String getFilterTitlePor() {
        return this.filterTitlePor;
    }

    public void setFilterTitlePor(String filterTitlePor) {
        this.filterTitlePor = filterTitlePor;
    }

    public String getFilterTitleId() {
        return this.filterTitleId;
    }

    public void setFilterTitleId(String filterTitleId) {
        this.filterTitleId = filterTitleId;
    }

    public String getFilterTitleTr() {
        return this.filterTitleTr;
    }

    public void setFilterTitleTr(String filterTitleTr) {
        this.filterTitleTr = filterTitleTr;
    }

    public String getFilterTitleHi() {
        return this.filterTitleHi;
    }

    public void setFilterTitleHi(String filterTitleHi) {
        this.filterTitleHi = filterTitleHi;
    }

    /**
     * Uses the same order of locale checks as getTitle but returns the filter fields, and
     * filterTitle is the fallback. For example pt_PT gives filterTitlePt and tr_TR gives
     * filterTitleTr.
     */
    public String getFilterTitle(boolean isServerLanguage) {
        if (isServerLanguage) {
            String current = Locale.getDefault().getLanguage();
            String locale = Locale.getDefault().getCountry();
            if (current.equals("tr")) {
                return this.filterTitleTr;
            }
            if (current.equals("hi")) {
                return this.filterTitleHi;
            }
            if (current.equals("pt") && locale.equalsIgnoreCase("PT")) {
                return this.filterTitlePt;
            }
            if (current.equals("in")) {
                return this.filterTitleId;
            }
            if (current.equals("pt") && locale.equalsIgnoreCase("BR")) {
                return this.filterTitlePor;
            }
            if (current.equals("pt")) {
                return this.filterTitlePt;
            }
            if (current.equals("es") && locale.equalsIgnoreCase("CL")) {
                return this.filterTitleEsCl;
            }
            if (current.equals("es")) {
                return this.filterTitleEs;
            }
            if (current.equals("cs")) {
                return this.filterTitleCs;
            }
            if (current.equals("sk")) {
                return this.filterTitleSk;
            }
            if (current.equals("pl")) {
                return this.filterTitlePl;
            }
            if (current.equals("it")) {
                return this.filterTitleIt;
            }
        }
        return this.filterTitle;
    }

    /**
     * Skips the locale lookup and always returns the default filter title.
     */
    public String getFilterTitle() {
        return this.filterTitle;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setFilterIcon(String filterIcon) {
        this.filterIcon = filterIcon;
    }

    public void setFilterIconSelected(String filterIconSelected) {
        this.filterIconSelected = filterIconSelected;
    }

    /**
     * Changes only the fallback text; translated titles returned by getTitle(true) are not
     * affected.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public void setFilterTitle(String filterTitle) {
        this.filterTitle = filterTitle;
    }
}
