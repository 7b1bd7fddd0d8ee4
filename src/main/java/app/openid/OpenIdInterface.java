/*
 * Binder glue for the identity service. asInterface returns a same-process implementation
 * registered under the descriptor, or otherwise wraps the remote binder in Proxy2. Proxy2's getId
 * writes three strings under transaction code 1 and reads back one string.
 */
package app.openid;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public interface OpenIdInterface extends IInterface {

    abstract class Stub extends Binder implements OpenIdInterface {

        public static OpenIdInterface asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            // This is the same descriptor string that getId writes as its interface token.
            IInterface iface = obj.queryLocalInterface("com.heytap.openid.IOpenID");
            if (iface != null && iface instanceof OpenIdInterface) {
                return (OpenIdInterface) iface;
            }
            return new OpenIdInterface.Proxy2(obj);
        }
    }

    class Proxy2 implements OpenIdInterface {

        public IBinder remote;

        public Proxy2(IBinder remote) {
            this.remote = remote;
        }

        @Override
        public IBinder asBinder() {
            return remote;
        }

        /**
         * Argument order is the wire order: pkg, then versionName (the signature hash when called
         * from OpenIdClient), then the target.
         */
        public String getId(String pkg, String versionName, String openid) {
            Parcel request = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                request.writeInterfaceToken("com.heytap.openid.IOpenID");
                request.writeString(pkg);
                request.writeString(versionName);
                request.writeString(openid);
                remote.transact(1, request, reply, 0);
                // readException rethrows an exception sent back by the service; it and any
                // transact failure are printed, and the method returns null.
                reply.readException();
                String result = reply.readString();
                return result;
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Both parcels are recycled on every path, after the result has already been read
                // into a String.
                request.recycle();
                reply.recycle();
            }
            return null;
        }
    }
}
