/*
 * Empty interface in the media domain package, with no methods to implement.
 */
package bazaar.tech.bazaarchat.sdk.message.media.domain;

public interface MediaRepository {
}
