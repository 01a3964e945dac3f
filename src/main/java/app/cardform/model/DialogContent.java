package app.cardform.model;

public class DialogContent {
    @d.k.e.z.a
    @d.k.e.z.c("title")
    public String title;

    @d.k.e.z.a
    @d.k.e.z.c("close_title")
    public String closeTitle;

    @d.k.e.z.a
    @d.k.e.z.c("continue_title")
    public String continueTitle;

    @d.k.e.z.a
    @d.k.e.z.c("message")
    public String message;
}
