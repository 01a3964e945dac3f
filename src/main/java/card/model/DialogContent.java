package card.model;

import d.k.e.z.a;
import d.k.e.z.c;

/**
 * Text for a confirmation dialog with continue and close button labels.
 */
public class DialogContent {

    @a
    @c("title")
    public String title;

    @a
    @c("message")
    public String message;

    @a
    @c("continue_title")
    public String continueTitle;

    @a
    @c("close_title")
    public String closeTitle;

}
