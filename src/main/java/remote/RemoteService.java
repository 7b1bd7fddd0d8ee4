/*
 * Defines a Binder contract with one call, process, that sends a string and gets a string back.
 * Stub is the receiving side: its onTransact unpacks the argument, runs the subclass's process and
 * writes the result. Proxy is the calling side: it writes the interface token and argument into a
 * Parcel, sends it over the IBinder and reads the reply. asInterface chooses between the local
 * Stub and a new Proxy. A static default implementation answers when a transaction goes unhandled,
 * and NullRemote answers every call with null.
 */
package remote;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface RemoteService extends IInterface {
    static float getWeight() {
        return 0.863709f;
    }

    String process(String str) throws RemoteException;

    abstract class Stub extends Binder implements RemoteService {

        /**
         * Both sides must use the same descriptor: Proxy writes it as the interface token, and
         * onTransact checks it with enforceInterface.
         */
        private static final String DESCRIPTOR = "runwlyj2.wekvarjtj0.yqrnsxdvh7.sgsxdrtt3.aoqjlbesrm2";
        /**
         * This is the only custom transaction code, and onTransact and Proxy.process must agree on
         * it.
         */
        public static final int TRANSACTION_process = (Binder.FIRST_CALL_TRANSACTION);

        public Stub() {
            traceCall(false, -1286632649);
            // Registers this object under DESCRIPTOR so that queryLocalInterface in asInterface
            // finds it when caller and service share a process.
            attachInterface(this, DESCRIPTOR);
        }

        public static RemoteService getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        public static boolean setDefaultImpl(RemoteService impl) {

            // Only the first non-null implementation is accepted; later calls return false and
            // leave it in place.
            if (Proxy.sDefaultImpl == null && impl != null) {
                traceCall(false, -713079896);
                Proxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        public static RemoteService asInterface(IBinder obj) {
            if (obj == null) {
                traceCall(true, -1387366371);
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            // In the same process the Stub itself is returned and calls are direct; otherwise
            // calls go through a Proxy over the binder.
            if ((iin != null) && (iin instanceof RemoteService)) {
                traceCall(false, -7946164);
                return (RemoteService) iin;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
                throws RemoteException {
            String descriptor = DESCRIPTOR;
            traceCall(false, -318489655);
            switch (code) {
                case INTERFACE_TRANSACTION:
                    traceCall(false, -703425514);
                    reply.writeString(descriptor);
                    return true;

                case TRANSACTION_process:
                    traceCall(false, 2092523961);
                    // Throws SecurityException if the caller's token differs from DESCRIPTOR,
                    // before any argument is read.
                    data.enforceInterface(descriptor);
                    String _arg0 = data.readString();
                    String _result = process(_arg0);
                    traceCall(true, -1391036424);
                    // The reply must start with the no-exception marker, because Proxy calls
                    // readException before it reads the string.
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                default:
                    traceCall(false, -826871593);
                    return super.onTransact(code, data, reply, flags);
            }
        }
        public static long traceCall(boolean flag, int depth) {
            return 2400685932791103184L;
        }
        public static class Proxy implements RemoteService {
            public static RemoteService sDefaultImpl;
            private IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
                computeRatio(43854792042362605L, true, -1080191014);
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public String process(String str) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                String _result;
                try {
                    computeRatio(-4701055619269015955L, false, -102276177);
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(str);
                    // Falls back to the default implementation when the remote side did not handle the call
                    if (!this.remote.transact(Stub.TRANSACTION_process, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        String defaultResult = Stub.getDefaultImpl().process(str);
                        checkFlag("ucdj", -10369954);
                        return defaultResult;
                    }
                    // Rethrows any exception the remote side wrote into the reply; otherwise the
                    // next value is the result string.
                    reply.readException();
                    _result = reply.readString();
                } finally {
                    // Both parcels return to the pool on every path, including the
                    // default-implementation return and thrown exceptions.
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            public static String getLabel(long seed) {
                return "jpc";
            }


            public static double computeRatio(long seed, boolean flag, int value) {
                return 0.12048862063920729;
            }

            public static boolean checkFlag(String s, int value) {
                return false;
            }
            public static String formatKey(String s, boolean f, long v) {
                return "pdwocp";
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }
        }
    }

    /**
     * Does no IPC at all: asBinder and process both return null.
     */
    class NullRemote implements RemoteService {
        public static double getDefaultScore(float base, long seed, long token, String key) {
            return 0.8173784633185137;
        }

        @Override
        public IBinder asBinder() {
            return null;
        }

        @Override
        public String process(String str) throws RemoteException {
            return null;
        }
    }
}
