/*
 * Maps this module's layout resources to data-binding classes for androidx data binding. A static
 * table turns each layout resource id into a small local code. getDataBinder looks up that code,
 * checks the root view's tag against the expected "layout/<name>_0" string and builds the binding
 * class paired with that layout. getLayoutId goes the other way, from a tag to a resource id.
 * collectDependencies adds the base-adapters mapper alongside this one, and unknown layouts give
 * null or 0 rather than an exception.
 */
package bazaar.tech.bazaarchat.sdk;

import app.databinding.CameraCaptureBinding;
import app.databinding.FragmentContainerBinding;
import app.databinding.PhotoViewerBinding;
import app.databinding.RecordPanelBinding;
import app.databinding.VoiceChatBinding;
import app.databinding.VoiceNotePlayerBinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tech.bazaar.shipper.R;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Codes start at 1 because SparseIntArray.get returns 0 for a missing key, so in getDataBinder
     * a 0 means the layout is not one of these six.
     */
    private static final int LAYOUT_ACTIVITYBAZAARCHAT = 1;
    private static final int LAYOUT_ACTIVITYCAMERA = 2;
    private static final int LAYOUT_FRAGMENTBAZAARCHAT = 3;
    private static final int LAYOUT_FRAGMENTIMAGEVIEW = 4;
    private static final int LAYOUT_LAYOUTMESSAGEVIEW = 5;
    private static final int LAYOUT_LAYOUTVOICENOTEVIEW = 6;

    // Maps layout resource ids to the local binding codes above.
    public static final SparseIntArray layoutIdToCode = new SparseIntArray(6);

    static {
        // Six entries, one per layout, which matches the capacity of 6 given to the array above.
        layoutIdToCode.put(R.layout.activity_bazaar_chat, LAYOUT_ACTIVITYBAZAARCHAT);
        layoutIdToCode.put(R.layout.activity_camera, LAYOUT_ACTIVITYCAMERA);
        layoutIdToCode.put(R.layout.fragment_bazaar_chat, LAYOUT_FRAGMENTBAZAARCHAT);
        layoutIdToCode.put(R.layout.fragment_image_view, LAYOUT_FRAGMENTIMAGEVIEW);
        layoutIdToCode.put(R.layout.layout_message_view, LAYOUT_LAYOUTMESSAGEVIEW);
        layoutIdToCode.put(R.layout.layout_voice_note_view, LAYOUT_LAYOUTVOICENOTEVIEW);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Capacity 1 because exactly one dependency mapper is added.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An unknown layout id gives 0, which skips the tag check and the switch and falls through
        // to return null. For example, a layoutId missing from the static block maps to 0, so the
        // view's tag is never read.
        int id = layoutIdToCode.get(layoutId);
        if(id > 0) {
            final Object tag = view.getTag();
            // A known layout whose root view has no tag is treated as an error rather than a null
            // result.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts only the tag for its own layout. A tag from another layout, such
            // as "layout/activity_camera_0" arriving with code 1, throws IllegalArgumentException
            // with the received tag in the message.
            switch(id) {
                case  LAYOUT_ACTIVITYBAZAARCHAT: {
                    if ("layout/activity_bazaar_chat_0".equals(tag)) {
                        return new FragmentContainerBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_bazaar_chat is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCAMERA: {
                    if ("layout/activity_camera_0".equals(tag)) {
                        return new CameraCaptureBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_camera is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTBAZAARCHAT: {
                    if ("layout/fragment_bazaar_chat_0".equals(tag)) {
                        return new VoiceChatBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_bazaar_chat is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTIMAGEVIEW: {
                    if ("layout/fragment_image_view_0".equals(tag)) {
                        return new PhotoViewerBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_image_view is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTMESSAGEVIEW: {
                    if ("layout/layout_message_view_0".equals(tag)) {
                        return new VoiceNotePlayerBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_message_view is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTVOICENOTEVIEW: {
                    if ("layout/layout_voice_note_view_0".equals(tag)) {
                        return new RecordPanelBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_voice_note_view is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when layoutId is not in the table, because each code from 1 to 6 either
        // returns or throws inside the switch.
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // An empty array returns null before any lookup.
        if(views.length == 0) {
            return null;
        }
        // For a known layout this overload only requires the first view to carry a tag, and it
        // then returns null for every layout id.
        int id = layoutIdToCode.get(layoutId);
        if(id > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * The layout resource id for a root tag "layout/<name>_0" of this module's layouts; 0 for any
     * other tag.
     */
    @Override
    public final int getLayoutId(String tag) {
        // A null tag maps to 0 like any unknown tag, because a switch on a null String would throw
        // NullPointerException.
        if (tag == null) {
            return 0;
        }
        switch (tag) {
            case "layout/activity_bazaar_chat_0": return R.layout.activity_bazaar_chat;
            case "layout/activity_camera_0": return R.layout.activity_camera;
            case "layout/fragment_bazaar_chat_0": return R.layout.fragment_bazaar_chat;
            case "layout/fragment_image_view_0": return R.layout.fragment_image_view;
            case "layout/layout_message_view_0": return R.layout.layout_message_view;
            case "layout/layout_voice_note_view_0": return R.layout.layout_voice_note_view;
            default: return 0;
        }
    }

    /**
     * These layouts declare no variables, so only BR._all (0) has a name.
     */
    @Override
    public final String convertBrIdToString(int brId) {
        return brId == 0 ? "_all" : null;
    }
}
