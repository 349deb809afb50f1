/*
 * Empty interface in the local media data package, declaring no methods.
 */
package bazaar.tech.bazaarchat.sdk.message.media.data.local;

public interface LocalMediaSource {
}
