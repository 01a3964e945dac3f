package com.application.zomato.red.data;

import com.application.zomato.red.planpage.model.data.Sections;

/**
 * The plan page's "info_action" section, as Sections.SectionsTypeAdapter reads it. No code of the tree
 * reads fields of it beyond the section type, so it declares none of its own.
 */
public class InfoActionSection extends Sections {
}
