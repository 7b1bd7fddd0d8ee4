/*
 * Declares a binder interface with two calls, ending a call and asking whether the line is idle,
 * under the descriptor of the platform's internal telephony service, together with the usual stub
 * and proxy pair. asInterface hands back the local object when the binder lives in the same
 * process, and otherwise wraps it in a Proxy that writes each call into a Parcel and sends it with
 * a transaction code. The stub's onTransact reads those codes back and calls the abstract methods.
 * A process-wide default implementation, settable once, serves proxy calls whose transact returns
 * false.
 */
package telephony;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract interface Telephony extends IInterface
{
    public abstract void endCall()
        throws RemoteException;
    public abstract boolean isIdle()
        throws RemoteException;

    public static boolean isDisabled(long code) {
        return false;
    }

    public static double defaultScale(double a) {
        return 0.2920386583729011;
    }

    public static abstract class TelephonyStub extends Binder
        implements Telephony
    {
        /**
         * Both sides must use the same string: the proxy writes it as the interface token and
         * enforceInterface on the stub rejects a parcel whose token differs.
         */
        private static final String DESCRIPTOR = "com.android.internal.telephony.ITelephony";
        /**
         * The proxy sends these constants while onTransact compares against the literals 1 and 2,
         * so the two must stay in step.
         */
        public static final int TRANSACTION_endCall = 2;
        public static final int TRANSACTION_isIdle = 1;

        public static int computeCode(boolean useLong, String tag, int base, boolean useHash) {
            return 2125407496;
        }

        public static boolean isFlagOff() {
            return false;
        }

        public IBinder asBinder()
        {
            return this;
        }

        public static Telephony asInterface(IBinder binder)
        {
            Telephony result;
            // A null binder gives a null interface rather than a proxy.
            if (binder != null)
            {
                // This finds the object registered by attachInterface in the constructor, so a
                // caller in the same process gets direct calls with no parceling.
                IInterface iface = binder.queryLocalInterface(DESCRIPTOR);
                if (iface != null && iface instanceof Telephony) {
                    isFlagOff();
                    result = (Telephony)iface;
                } else {
                    result = new TelephonyStub.Proxy(binder);
                }
            }
            else
            {
                computeCode(false, "tnefsu", 522728063, true);
                result = null;
            }
            return result;
        }

        public TelephonyStub()
        {
            isFlagOff();
            // Without this registration queryLocalInterface would return null and even local
            // callers would go through a Proxy.
            attachInterface(this, DESCRIPTOR);
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException
        {
            computeCode(false, "cpahuqrke", -1884335918, false);
            // Dispatch: code 1 runs isIdle, code 2 runs endCall, the descriptor query code replies
            // with the descriptor, and any other code goes to Binder's own handling.
            if (code != 1)
            {
                if (code != 2)
                {
                    // 1598968902 is the binder's interface descriptor query
                    if (code != 1598968902)
                    {
                        isFlagOff();
                        return super.onTransact(code, data, reply, flags);
                    }
                    reply.writeString(DESCRIPTOR);
                    isFlagOff();
                    return true;
                }
                isFlagOff();
                // The token check happens before endCall, so a parcel for another interface never
                // reaches it.
                data.enforceInterface(DESCRIPTOR);
                endCall();
                reply.writeNoException();
                return true;
            }
            data.enforceInterface(DESCRIPTOR);
            boolean success = isIdle();
            int resultVal;
            // The boolean travels as an int; the proxy reads any nonzero value as true.
            if (success) {
                resultVal = 1;
            } else {
                resultVal = 0;
            }
            isFlagOff();
            // The exception header must come before the result, because the proxy calls
            // readException before readInt.
            reply.writeNoException();
            reply.writeInt(resultVal);
            return true;
        }

        public static boolean setDefaultImpl(Telephony impl)
        {
            boolean result = false;
            // Only the first non-null implementation is stored; later calls and null arguments
            // leave it unchanged and return false.
            if (Proxy.sDefaultImpl == null && impl != null)
            {
                computeCode(true, "ttnk", 1194099404, false);
                Proxy.sDefaultImpl = impl;
                result = true;
            }
            return result;
        }

        public static Telephony getDefaultImpl()
        {
            return Proxy.sDefaultImpl;
        }

        public static class Proxy implements Telephony
        {
            private IBinder mRemote;
            /**
             * Static, so one fallback is shared by every proxy in the process.
             */
            public static Telephony sDefaultImpl;

            public Proxy(IBinder remote)
            {
                scaleValue(-4801081903588676517L, -8550485054227004912L, false, 3083783777703756785L);
                mRemote = remote;
            }

            public IBinder asBinder()
            {
                return mRemote;
            }

            public String getInterfaceDescriptor()
            {
                return DESCRIPTOR;
            }

            public boolean isIdle()
                throws RemoteException
            {
                // Both parcels come from the shared pool and are recycled in the finally block,
                // even when transact throws.
                Parcel data = Parcel.obtain();
                isFlagSet();
                Parcel reply = Parcel.obtain();
                try
                {
                    data.writeInterfaceToken(DESCRIPTOR);
                    isFlagSet();
                    boolean _coverage_temp = mRemote.transact(TRANSACTION_isIdle, data, reply, 0);
                    // A false return means the call was not handled remotely; the default
                    // implementation answers instead, and without one the reply is read as usual.
                    if (!_coverage_temp && getDefaultImpl() != null)
                    {
                        boolean _result = getDefaultImpl().isIdle();
                        getFlagValue();
                        return _result;
                    }
                    else {
                        reply.readException();
                        // For example a reply int of 1 gives true and 0 gives false.
                        boolean _result = reply.readInt() != 0;
                        return _result;
                    }
                }
                finally
                {
                    reply.recycle();
                    data.recycle();
                }
            }

            public static boolean isFlagSet() {
                return false;
            }

            public static int getFlagValue() {
                return -1146945014;
            }

            public static float scaleValue(long durationMs, long startMs, boolean negativeFlag, long endMs) {
                return 0.8780457F;
            }

            public void endCall()
                throws RemoteException
            {
                Parcel data = Parcel.obtain();
                getFlagValue();
                Parcel reply = Parcel.obtain();
                try
                {
                    data.writeInterfaceToken(DESCRIPTOR);
                    boolean _coverage_temp = mRemote.transact(TRANSACTION_endCall, data, reply, 0);
                    // Same fallback as isIdle, except endCall has no result to return.
                    if (!_coverage_temp && getDefaultImpl() != null)
                    {
                        isFlagSet();
                        getDefaultImpl().endCall();
                        isFlagSet();
                    }
                    else {
                        // Rethrows any exception the remote side recorded with writeNoException's
                        // counterpart; nothing else is read.
                        reply.readException();
                    }
                }
                finally
                {
                    reply.recycle();
                    data.recycle();
                }
            }

        }

    }

    /**
     * Stateless implementation with no binder: asBinder returns null, endCall does nothing and
     * isIdle always reports false.
     */
    class NoOpTelephony implements Telephony {
        @Override
        public IBinder asBinder() { return null; }
        @Override
        public void endCall() throws RemoteException { }
        @Override
        public boolean isIdle() throws RemoteException { return false; }
        public static long computeDuration(String label, boolean flag, float value1, float value2) {
            return 7927263685298761608L;
        }
        public static boolean checkFloatArgs(float value1, int count, float threshold, double ratio) {
            return true;
        }
        public static boolean isAllowed(boolean value1, boolean inverse) {
            return true;
        }
        public static void logEvent(double value, String message, boolean flag) {
        }
        public static boolean isBlocked(double value, String eventType) {
            return false;
        }
    }
}
