/*
 * Activity result callback for a permission request; it receives a map from each permission name
 * to whether that permission was granted.
 */
package bazaar.tech.bazaarchat.sdk.message.view.activity;

import androidx.activity.result.ActivityResultCallback;

import java.util.Map;

public final class PermissionResultCallback implements ActivityResultCallback<Map<String, Boolean>> {
    @Override
    public final void onActivityResult(Map<String, Boolean> map) {
    }
}
