// Stands in for the location library's rationale dialog provider (com.yayandroid:LocationManager, not served by the
// registry): the message shown to explain why location permission is asked for.
package dialogs

class RationaleDialogProvider(val message: String)
