/*
 * Stand-in for Google Play services' fused location provider (play-services-location), which needs the Play
 * services app these machines lack.
 *
 * A Robolectric shadow of com.google.android.gms.location.LocationServices, registered in robolectric.properties
 * (shadows=..., instrumentedPackages=com.google.android.gms.location). Its FusedLocationProviderClient has the
 * members the app calls: requestLocationUpdates(request, callback, looper) passes on each fix of the platform's
 * GPS provider (android.location.LocationManager; in a test shadowOf(locationManager).simulateLocation(location))
 * to the callback as a LocationResult on that looper; removeLocationUpdates(callback) stops it; getLastLocation()
 * gives the provider's last known fix. Anything else throws UnsupportedOperationException.
 */
package com.evlevel.host;

import android.content.Context;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.Tasks;
import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(value = LocationServices.class, isInAndroidSdk = false)
public class ShadowLocationServices {

    @Implementation
    protected static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        LocationManager platform = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Map<LocationCallback, LocationListener> listeners = new HashMap<>();
        return (FusedLocationProviderClient) Proxy.newProxyInstance(FusedLocationProviderClient.class.getClassLoader(),
                new Class<?>[] {FusedLocationProviderClient.class}, (proxy, method, args) -> {
                    String name = method.getName();
                    if (name.equals("requestLocationUpdates") && args.length == 3 && args[1] instanceof LocationCallback) {
                        LocationCallback callback = (LocationCallback) args[1];
                        LocationListener listener = location ->
                                callback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
                        listeners.put(callback, listener);
                        platform.requestLocationUpdates(LocationManager.GPS_PROVIDER,
                                ((LocationRequest) args[0]).getIntervalMillis(), 0f, listener, (Looper) args[2]);
                        return Tasks.forResult(null);
                    } else if (name.equals("removeLocationUpdates") && args[0] instanceof LocationCallback) {
                        LocationListener listener = listeners.remove(args[0]);
                        if (listener != null) platform.removeUpdates(listener);
                        return Tasks.forResult(null);
                    } else if (name.equals("getLastLocation") && args == null) {
                        return Tasks.forResult(platform.getLastKnownLocation(LocationManager.GPS_PROVIDER));
                    } else if (method.getDeclaringClass() == Object.class) {
                        return name.equals("equals") ? proxy == args[0] : name.equals("hashCode")
                                ? System.identityHashCode(proxy) : "FusedLocationProviderClient stand-in";
                    }
                    throw new UnsupportedOperationException(method.toString());
                });
    }
}
