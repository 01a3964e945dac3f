package app.user.models.actions

import app.user.models.AlertDialogData
import com.google.gson.reflect.TypeToken

/**
 * Gives Gson the full type for parsing into AlertDialogData.
 */
class AlertDialogDataToken : TypeToken<AlertDialogData>()
