package app.ui.dialog;

/**
 * Builder of a PermissionDialog.
 */
public interface DialogBuilder extends Showable
{
}
