/*
 * Converts the rating screen's two required string arguments, the provider's name and id, between
 * a Bundle and a typed object. fromBundle checks both keys and fills the map. toBundle writes back
 * the keys the map holds. The Builder fills its own map, and build() copies that map into a new
 * object. All values sit in one string-keyed map, so the getters, equals, hashCode and toString
 * all read through it.
 */
package com.tech.bazaar.shipper.tour_order.view;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;
import java.lang.IllegalArgumentException;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.HashMap;

/**
 * The arguments of the service-provider rating screen (serviceProviderRatingFragment), as the
 * Navigation Safe Args generator writes them for two required string arguments.
 */
public class ServiceProviderRatingFragmentArgs implements NavArgs {
  /**
   * Holds each argument under the same key it has in the Bundle. The map is raw, so each getter
   * casts its value back to String when it reads it.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by fromBundle, which fills the map after construction.
   */
  private ServiceProviderRatingFragmentArgs() {
  }

  /**
   * Used by Builder.build(). putAll copies the builder's entries, so later setter calls on that
   * builder leave this object unchanged.
   */
  @SuppressWarnings("unchecked")
  private ServiceProviderRatingFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ServiceProviderRatingFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ServiceProviderRatingFragmentArgs __result = new ServiceProviderRatingFragmentArgs();
    bundle.setClassLoader(ServiceProviderRatingFragmentArgs.class.getClassLoader());
    // An absent key and a key holding null both throw IllegalArgumentException, with different
    // messages: a bundle of {} fails in the else branch, and {"serviceProviderName": null} fails
    // at the null check. The name is checked before the id, so a bundle missing both reports the
    // name.
    if (bundle.containsKey("serviceProviderName")) {
      String serviceProviderName;
      serviceProviderName = bundle.getString("serviceProviderName");
      if (serviceProviderName == null) {
        throw new IllegalArgumentException("Argument \"serviceProviderName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("serviceProviderName", serviceProviderName);
    } else {
      throw new IllegalArgumentException("Required argument \"serviceProviderName\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("serviceProviderId")) {
      String serviceProviderId;
      serviceProviderId = bundle.getString("serviceProviderId");
      if (serviceProviderId == null) {
        throw new IllegalArgumentException("Argument \"serviceProviderId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("serviceProviderId", serviceProviderId);
    } else {
      throw new IllegalArgumentException("Required argument \"serviceProviderId\" is missing and does not have an android:defaultValue");
    }
    // Both keys are now in the map with non-null values, which is what lets the @NonNull getters
    // hold for results of fromBundle.
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getServiceProviderName() {
    return (String) arguments.get("serviceProviderName");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getServiceProviderId() {
    return (String) arguments.get("serviceProviderId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // Writes only the keys the map holds. A round trip through toBundle and then fromBundle gives
    // an object equal to this one.
    Bundle __result = new Bundle();
    if (arguments.containsKey("serviceProviderName")) {
      String serviceProviderName = (String) arguments.get("serviceProviderName");
      __result.putString("serviceProviderName", serviceProviderName);
    }
    if (arguments.containsKey("serviceProviderId")) {
      String serviceProviderId = (String) arguments.get("serviceProviderId");
      __result.putString("serviceProviderId", serviceProviderId);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ServiceProviderRatingFragmentArgs that = (ServiceProviderRatingFragmentArgs) object;
    // Compares whether each key is present before comparing its value, so an object lacking a key
    // never equals one that holds it.
    if (arguments.containsKey("serviceProviderName") != that.arguments.containsKey("serviceProviderName")) {
      return false;
    }
    if (getServiceProviderName() != null ? !getServiceProviderName().equals(that.getServiceProviderName()) : that.getServiceProviderName() != null) {
      return false;
    }
    if (arguments.containsKey("serviceProviderId") != that.arguments.containsKey("serviceProviderId")) {
      return false;
    }
    if (getServiceProviderId() != null ? !getServiceProviderId().equals(that.getServiceProviderId()) : that.getServiceProviderId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds the two values with the 31 multiplier, following the same fields as equals; with both
    // values null the result is 31 * (31 * 1 + 0) + 0 = 961.
    int result = 1;
    result = 31 * result + (getServiceProviderName() != null ? getServiceProviderName().hashCode() : 0);
    result = 31 * result + (getServiceProviderId() != null ? getServiceProviderId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ServiceProviderRatingFragmentArgs{"
        + "serviceProviderName=" + getServiceProviderName()
        + ", serviceProviderId=" + getServiceProviderId()
        + "}";
  }

  /**
   * Starts either from both required values or from a copy of an existing args object; each setter
   * then replaces one value and returns the builder for chaining.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull ServiceProviderRatingFragmentArgs original) {
      // Copies the original's entries, so this builder's setters leave the original unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String serviceProviderName, @NonNull String serviceProviderId) {
      // Checks run in order: the name is stored before the id is checked, but a null id still
      // throws, so no builder is returned.
      if (serviceProviderName == null) {
        throw new IllegalArgumentException("Argument \"serviceProviderName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("serviceProviderName", serviceProviderName);
      if (serviceProviderId == null) {
        throw new IllegalArgumentException("Argument \"serviceProviderId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("serviceProviderId", serviceProviderId);
    }

    @NonNull
    public ServiceProviderRatingFragmentArgs build() {
      // Each call copies the current map, so one builder can produce several independent args
      // objects.
      ServiceProviderRatingFragmentArgs result = new ServiceProviderRatingFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setServiceProviderName(@NonNull String serviceProviderName) {
      // Rejects null, keeping the same non-null rule as the constructor.
      if (serviceProviderName == null) {
        throw new IllegalArgumentException("Argument \"serviceProviderName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("serviceProviderName", serviceProviderName);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setServiceProviderId(@NonNull String serviceProviderId) {
      if (serviceProviderId == null) {
        throw new IllegalArgumentException("Argument \"serviceProviderId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("serviceProviderId", serviceProviderId);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public String getServiceProviderName() {
      // Returns the value as currently set, including any change made by a setter.
      return (String) arguments.get("serviceProviderName");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public String getServiceProviderId() {
      return (String) arguments.get("serviceProviderId");
    }
  }
}
