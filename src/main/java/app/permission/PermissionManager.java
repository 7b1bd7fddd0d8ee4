/*
 * Requests Android runtime permissions and routes each outcome to RingtoneSetter callbacks through
 * one lazily built instance. request() registers the callback, reports already granted and unknown
 * names through onStatus, and asks the system only for the rest; the activity must pass the
 * system's answer to onRequestPermissionsResult. Names refused with the rationale flag off lead to
 * a dialog whose buttons either open the settings page or just deliver the results. Both paths end
 * in onRequestResult, which notifies and drops callbacks and clears in-flight names.
 */
package app.permission;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Process;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import com.volcengine.mars.permissions.Permissions;
import com.volcengine.mars.utility.R;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 权限管理器。
 * 1、向系统申请权限，并把授权结果分发给回调。
 * 2、权限被拒绝且不再询问时，提示用户前往设置页开启。
 */
public final class PermissionManager {

	private static final int 	REQUEST_CODE 		= 	3;
	private static final String	PREF_KEY			=	"ۆ";

	/**
	 * Maps a permission name to a string resource explaining it. Filled once by the static block
	 * below; buildRationale skips names that have no entry.
	 */
	private static Map<String, Integer> 		permissionLabels 	= 	new HashMap<String, Integer>();	// 请求权限时向用户解释的文字。
	/**
	 * Every public String constant of Manifest.permission, filled by the constructor. A name
	 * missing here counts as granted in isGranted and gets NOT_FOUND in filterNeeded and
	 * checkEach.
	 */
	private final Set<String>							manifestPermissions = 	new HashSet<String>(1);				// Manifest.permission 中定义的权限。
	/**
	 * Held weakly so that registration does not keep a listener alive; notifyStatus skips entries
	 * that have been collected.
	 */
	private final List<WeakReference<PermissionStatusListener>>			  statusListeners 	= 	new ArrayList<>();			// 权限状态变化回调。
	/**
	 * Strong references to registered callbacks, so the weak copies in permissionCallbacks stay
	 * reachable until a result arrives; onRequestResult empties the list after every result.
	 */
	private final List<RingtoneSetter>				pendingCallbacks 	= 	new ArrayList<RingtoneSetter>(1);				// 权限接收回调。
	/**
	 * Names already handed to the system and not yet answered. filterNeeded leaves them out, so a
	 * second request for the same name does not ask again but still gets the first answer through
	 * onRequestResult.
	 */
	private final Set<String>							deniedPermissions 	= 	new HashSet<String>(1);			// 正在向系统请求中的权限。
	/**
	 * Callbacks that receive onResult in onRequestResult; an entry is removed once its onResult
	 * returns true or its referent has been collected.
	 */
	private final List<WeakReference<RingtoneSetter>>				permissionCallbacks 	= 	new ArrayList<WeakReference<RingtoneSetter>>(1);// 权限回调。

	/**
	 * Applies to all later dialogs; passing null returns to the plain AlertDialogBuilder.
	 */
	public static void setDialogFactory(DialogFactory factory) {
		dialogFactory = factory;
	}


	private static DialogFactory dialogFactory = null;

	/**
	 * 权限类标签的资源信息。
	 */
	static {
		// Fine and coarse location share one text, and so do write and read external storage.
		int warningText 		=	R.string.REQUEST_PERMISSION_DESCRIPT_LOCATION_INFO;
		int externalStorageSpace 	= 	R.string.REQUEST_PERMISSION_DESCRIPT_EXTERNAL_STORAGE_SPACE;
		// 日历权限。
		permissionLabels.put(Manifest.permission.READ_CALENDAR, 	R.string.REQUEST_PERMISSION_DESCRIPT_CALENDAR);
		permissionLabels.put(Manifest.permission.WRITE_CALENDAR,	R.string.REQUEST_PERMISSION_DESCRIPT_CALENDAR_WRITE);
		// 拨打电话权限。
		permissionLabels.put(Manifest.permission.CALL_PHONE, 			R.string.REQUEST_PERMISSION_DESCRIPT_CALL_PHONE);
		// get位置信息权限。
		permissionLabels.put(android.Manifest.permission.ACCESS_FINE_LOCATION, warningText);
		// 录制音频权限。
		permissionLabels.put(Manifest.permission.RECORD_AUDIO, 	R.string.REQUEST_PERMISSION_DESCRIPT_RECORD_AUDIO);
		// get手机信息权限。
		permissionLabels.put(Manifest.permission.READ_PHONE_STATE, 	R.string.REQUEST_PERMISSION_DESCRIPT_READ_PHONE_STATE);
		// get位置信息权限。
		permissionLabels.put(Manifest.permission.ACCESS_COARSE_LOCATION, warningText);
		// get短信权限。
		permissionLabels.put(Manifest.permission.READ_SMS, 			R.string.REQUEST_PERMISSION_DESCRIPT_SMS);
		// get联系人信息权限。
		permissionLabels.put(Manifest.permission.READ_CONTACTS, 	R.string.REQUEST_PERMISSION_DESCRIPT_CONTACT);
		// 获取使用相机权限。
		permissionLabels.put(Manifest.permission.CAMERA, 					R.string.REQUEST_PERMISSION_DESCRIPT_CAMERA);
		// 获取使用SD卡权限。
		permissionLabels.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, externalStorageSpace);
		// READ_EXTERNAL_STORAGE gets a label only from API 16 on, and is given as a literal name.
		if (Build.VERSION.SDK_INT >= 16){
			permissionLabels.put("android.permission.READ_EXTERNAL_STORAGE" , externalStorageSpace);
		}
	}

	/**
	 * Returns true when checkPermissionGranted yields PERMISSION_GRANTED (0), or when perm is not
	 * a Manifest.permission constant, so a custom name is always treated as granted. A null
	 * context gives false before perm is checked.
	 */
	public synchronized boolean isGranted(@Nullable Context ctx, @NonNull String perm) {
		if (ctx == null)
		{
			return false;
		}
		else if (perm == null)
		{
			throw new IllegalArgumentException("permission is null");
		}

		return (checkPermissionGranted(ctx, perm) == 0) || (!manifestPermissions.contains(perm));
	}

	/**
	 * 检查权限是否都已经授权。
	 * @param context   context实例。
	 * @param permissions 请求权限列表。
	 * @return 权限都已申请为true. 否则为false
	 */
	public synchronized boolean areAllGranted(@Nullable Context context, @NonNull String[] permissions)
	{
		// A null context gives false; an empty array gives true.
		if (context == null)
		{
			return false;
		}

		boolean granted = true;
		for (String perm : permissions)
		{
			// &= does not short-circuit, so isGranted runs for every entry even after a false one,
			// and a null entry throws.
			granted &= isGranted(context, perm);
		}

		return granted;
	}

	/**
	 * 检查权限；检查出现异常时，按系统版本返回默认结果。
	 * @param ctx      context。
	 * @param permission Permission.
	 * @return int
	 */
	public static int checkPermissionGranted(@NonNull Context ctx, @NonNull String permission) {
		if (permission == null)
		{
			throw new IllegalArgumentException("permission is null");
		}

		try {
			return ctx.checkPermission(permission, Process.myPid(), Process.myUid());
		} catch (Throwable t) {
			t.printStackTrace();
		}

		return Build.VERSION.SDK_INT >= 23 ? PackageManager.PERMISSION_DENIED : PackageManager.PERMISSION_GRANTED;
	}

	/**
	 * A null callback is not registered. onRequested fires before any onStatus call. The callback
	 * is stored strongly in pendingCallbacks and weakly in permissionCallbacks.
	 */
	private synchronized void addCallback(@NonNull String[] permissions, @Nullable RingtoneSetter callback) {
		if (callback == null) {
			return;
		}
		callback.onRequested(permissions);
		pendingCallbacks.add(callback);
		permissionCallbacks.add(new WeakReference(callback));
	}

	/**
	 * 过滤出需要向系统申请的权限。
	 * 			 PS：未在 Manifest.permission 中定义的权限调用callback.onStatus(permission, NOT_FOUND)方法。
	 * @param activity context实例。
	 * @param permissions 权限列表。
	 * @param callback 权限处理回调。
	 * @return java.util.List<java.lang.String>
	 */
	@NonNull
    private List<String> filterNeeded(@NonNull Activity activity, @NonNull String[] permissions, @Nullable RingtoneSetter callback)
	{
		// Example: CAMERA already granted, a custom name, and READ_SMS neither granted nor in
		// flight give onStatus(CAMERA, GRANTED), onStatus(custom, NOT_FOUND) and a result of
		// [READ_SMS]. Unlike checkEach, this ignores what onStatus returns.
		List<String> needed = new ArrayList<String>(permissions.length);
		for (String permission : permissions)
		{
			if (!manifestPermissions.contains(permission))
			{
				if (callback != null)
				{
					callback.onStatus(permission, Permissions.NOT_FOUND);
				}
			}
			else if (!isGranted(activity, permission))
			{
				//正在请求中的权限无需重复请求。
				if (!deniedPermissions.contains(permission))
				{
					needed.add(permission);
				}
			}
			else if (callback != null)
			{
				callback.onStatus(permission, Permissions.GRANTED);
			}
		}
		return needed;
	}

	/**
	 * Joins the explanation text of each name with "、" and fills it into permission_multi_tip; an
	 * empty list gives an empty string, and then handlePermissionResult shows no dialog.
	 */
	private String buildRationale(Context context, List<String> requests) {
		if (requests.isEmpty()) {
			return "";
		}

        // 提示用户授权权限请求。
        String tips = "";
		if (requests.size() >= 0) {
			StringBuilder label = new StringBuilder();
			for (String perm : requests) {
				try {
					// 查找权限对应的说明文字。
					int rival = permissionLabels.get(perm);
					if (rival >= 0) {
						String value = context.getString(rival);
						label.append(value);
						label.append("、"); // 权限分隔 。
					}
				}
				// 未定义在权限表中的特殊权限，直接略过。
                catch (NullPointerException e) {
                }

			}
			// Drops the trailing separator; len is -1 when nothing was appended, and then the
			// delete is skipped.
			int len = label.length() - 1; // 去掉末尾的分隔符。
			if (len >= 0) {
				label.deleteCharAt(len);
			}
			// 多样性的权限提示。
			tips = context.getString(R.string.permission_multi_tip, label.toString());
		}
		return tips;
	}

	/**
	 * A null activity returns at once and registers nothing. Below API 23 no system request is
	 * made: checkEach reports each status through onStatus and then unregisters the callback.
	 * Anything thrown is printed and swallowed.
	 */
	public synchronized void request(@Nullable Activity activity, @NonNull String[] permissions, @Nullable RingtoneSetter callback)
	{
		if (activity == null)
		{
			return;
		}

		try
		{
			// Registering first means the callback is already in permissionCallbacks when the
			// system's answer reaches onRequestResult.
			addCallback(permissions, callback);

			if (Build.VERSION.SDK_INT < 23)
			{
				checkEach(activity, permissions, callback);
			}
			else
			{
				List<String> needed = filterNeeded(activity, permissions, callback);
				// When nothing is left to ask, the callback has already had onStatus for every
				// name, and it is dropped without any onResult call.
				if (!needed.isEmpty())
				{
					String[] neededPerms = needed.toArray(new String[needed.size()]);
					// Marked in flight before the system call, so an overlapping request() skips
					// these names.
					deniedPermissions.addAll(needed);

					activity.requestPermissions(neededPerms, 1);
				}
				else
				{
					//权限已经全部获取，则清除本地对本次请求的回调接口保存。
					removeCallback(callback);
				}
			}
		}
		catch (Throwable e)
		{
			e.printStackTrace();
		}
		return;
	}

	/**
	 * 权限结果处理逻辑。
	 * @param activity context实例。
	 * @param permissions 权限列表。
	 * @param grantResult 权限被授权的结果。如果index的值为-1，表明没有被授予权限。
	 */
	public synchronized void onRequestPermissionsResult(@NonNull Activity activity, @NonNull String[] permissions, @NonNull int[] grantResult)
	{
		// Entry point for the answer to the requestPermissions call made in request(); it
		// delegates with alwaysShouldNotify set to false.
		handlePermissionResult(activity,permissions, grantResult, false);
	}

	/**
	 * 逐个检查权限状态并回调，回调返回 true 时停止检查。
	 */
	private void checkEach(@NonNull Activity activity, @NonNull String[] permissions, @Nullable RingtoneSetter callback)
	{
		// Stops at the first onStatus call that returns true. A throw for one name is printed and
		// the loop moves on; with a null callback nothing is reported.
		for (String permission : permissions)
		{
			if (callback == null)
			{
				continue;
			}
			else
			{
				//未找到。
				try {
					if (!manifestPermissions.contains(permission))
					{
						if (callback.onStatus(permission, Permissions.NOT_FOUND)) {
							break;
						}
					}
					//验证是否已经被授权。
					else if (checkPermissionGranted(activity, permission) != PackageManager.PERMISSION_GRANTED)
					{
						if (callback.onStatus(permission, Permissions.DENIED)) {
							break;
						}
					} else if (callback.onStatus(permission, Permissions.GRANTED)) {
						break;
					}
				} catch (Throwable e) {
					e.printStackTrace();
				}

			}
		}
		removeCallback(callback);
		return;
	}

	/**
	 * Collects denied names for which shouldShowRequestPermissionRationale is false. Example:
	 * [CAMERA, READ_SMS] with results [-1, 0] and no rationale for CAMERA gives requests [CAMERA].
	 * If that yields label text, the dialog is shown and the results wait for a button; otherwise
	 * onRequestResult runs at once. Empty arrays go straight to onRequestResult.
	 */
	public synchronized void handlePermissionResult(@NonNull Activity activity, @NonNull String[] permissions, @NonNull int[] grantResult, boolean alwaysShouldNotify)
	{
		try
		{
			List<String> requests = new ArrayList<String>(3);
			for (int index = 0, size = permissions.length; index < size; ++index)
			{
				String permission = permissions[index];
				int result = grantResult[index];
				if (result == PackageManager.PERMISSION_DENIED)
				{
					// 勾选不再询问时返回false。
					boolean rivals = ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
					if(!rivals)
					{
						requests.add(permission);
					}
				}
			}

			//被拒绝且不再询问的权限，提示用户去设置中开启。
			if (!requests.isEmpty())
			{
				// 向用户提出进一步的说明。
				String tips = buildRationale(activity, requests);
				//如果没有可展示的说明，则直接返回本次请求的结果。
				if (!TextUtils.isEmpty(tips))
				{
					// requestingPerms becomes each listener's mDeniedPerms, so the settings button
					// reports exactly these names to onDenied.
					String[] requestingPerms = requests.toArray(new String[requests.size()]);
					String[] deniedPerms = requests.toArray(new String[requests.size()]);
					// No callback is notified until a button is pressed; the dialog cannot be
					// cancelled, so one of its two buttons delivers the result.
					showDeniedDialog(activity, permissions, deniedPerms, grantResult, tips,
							new SettingsClickListener(activity, permissions, grantResult, requestingPerms),
							new RetryClickListener(activity, permissions, grantResult, requestingPerms));
				}
				else
				{
					// 向用户提示，本次权限请求所得到的结果。
					onRequestResult(permissions, grantResult, null);
				}
			} else {
				onRequestResult(permissions, grantResult, null);
			}
		}
		catch (Throwable e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * 权限处理结果。
	 *  PS:denied 不为空时，只向 PermissionHandler 回调被拒绝的权限。
	 *
	 * @param permissions 请求的权限。
	 * @param status      授权结果列表。
	 * @param denied         被拒绝的权限。
	 */
	private void onRequestResult(@NonNull String[] permissions, @NonNull int[] status, String[] denied)
	{
		try
		{
			//permissions 和 status 长度不一致时取较短的长度。
			int approved = permissions.length;
			// Example: 3 names with 2 results give approved = 2, so the third name is neither
			// reported nor cleared from the in-flight set.
			if (status.length < approved)
			{
				approved = status.length;
			}

			for (Iterator<WeakReference<RingtoneSetter>> iter = permissionCallbacks.iterator(); iter.hasNext(); )
			{
				RingtoneSetter callback = iter.next().get();
				if ((denied != null && denied.length > 0) && callback instanceof PermissionHandler)
				{
					((PermissionHandler) callback).onDenied(denied);
					continue;
				}
				for (int index = 0; index < approved; ++index)
				{
					if (callback == null || callback.onResult(permissions[index], status[index]))
					{
						iter.remove();
						break;
					}
				}
			}

			// Every strong reference is dropped here whatever onResult returned, so callbacks left
			// in permissionCallbacks live on only while something else holds them.
			for (Iterator<RingtoneSetter> it = pendingCallbacks.iterator(); it.hasNext();) {
				it.next();
				it.remove();
			}

			for (int index = 0; index < approved; ++index)
			{
				//已处理的权限需要从请求中的权限表中移除。
				deniedPermissions.remove(permissions[index]);
			}
			// 请求被中断时结果为空，清除所有请求中的权限。
			if (approved == 0)
			{
				// Example: an interrupted request delivers empty arrays, approved is 0, and every
				// in-flight name is cleared, so later requests ask again.
				deniedPermissions.clear();
			}
		}
		catch(Throwable e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Removes every weak entry that points at callback or whose referent has been collected, then
	 * every strong entry equal to callback.
	 */
	private synchronized void removeCallback(@Nullable RingtoneSetter callback)
	{
		for (Iterator<WeakReference<RingtoneSetter>> iter = permissionCallbacks.iterator();
				 iter.hasNext();)
		{
			WeakReference<RingtoneSetter> ref = iter.next();
			if ((ref.get() == callback) || (ref.get() == null))
			{
				iter.remove();
			}
		}

		for (Iterator<RingtoneSetter> iter = pendingCallbacks.iterator(); iter.hasNext();)
		{
			if (iter.next() == callback)
			{
				iter.remove();
			}
		}
	}

	/**
	 * Reads each public field of Manifest.permission; get ignores its argument for static fields.
	 * A field that cannot be read adds null.
	 */
	private synchronized void		   loadManifestPermissions()
	{
		for (Field permissionField : Manifest.permission.class.getFields())
		{
			String permission = null;
			try
			{
				permission = (String) permissionField.get("");
			}
			catch (IllegalAccessException ignored)
			{
			}
			manifestPermissions.add(permission);
		}
	}

	private PermissionManager() {
		loadManifestPermissions();
	}

	private static PermissionManager		instance 	= 	null;
	
	/**
	 * Creates the instance on the first call, which also runs the reflection scan.
	 */
	public static PermissionManager getInstance() {
		if (instance == null) {
			instance = new PermissionManager();
		}

		return instance;
	}

	/**
	 * Calls each live listener in registration order; collected entries are skipped but left in
	 * the list.
	 */
	public void notifyStatus(final String perm, int status) {
		if (statusListeners != null && !statusListeners.isEmpty()) {
			for (WeakReference<PermissionStatusListener> listener : statusListeners) {
				PermissionStatusListener statusListener = listener.get();
				if(statusListener != null) {
					statusListener.onStatusChanged(perm, status);
				}
			}
		}
	}

	/**
	 * Shows nothing when activity is null or permissions is empty. If showing fails, the error is
	 * printed and no callback receives this result, since only the dialog's buttons deliver it.
	 */
	public void showDeniedDialog(Activity activity,
								 String[] permissions,
								 String[] requests,
								 @NonNull int[] grantResults,
								 String tips,
								 DialogInterface.OnClickListener showSettings,
								 DialogInterface.OnClickListener confirm) {
		if (activity != null && permissions != null && permissions.length > 0) {
			try {
					showRationaleDialog(activity, tips, showSettings, confirm);
				}
			catch (Throwable th) {
					th.printStackTrace();
				      }
			}
	}

	/**
	 * Uses the custom factory when one is set, otherwise the platform AlertDialog; the positive
	 * button runs showSettings and the negative button runs reject.
	 */
	private void showRationaleDialog(final Context context, final String tips, final DialogInterface.OnClickListener showSettings, final DialogInterface.OnClickListener reject) {
		//有自定义弹窗工厂时使用其弹窗，否则使用系统弹窗。
		DialogBuilder builder = (dialogFactory != null ? dialogFactory.createDialog(context) :
						new AlertDialogBuilder(context))
						.setTitleRes(R.string.permission_request)
						.setMessage(tips)
						.setPositiveButton(R.string.permission_go_to_settings, showSettings)
						.setNegativeButton(R.string.permission_cancel, reject);
		Dialog dlg = builder.build();
		dlg.setCancelable(false);
		dlg.show();
	}

	/**
	 * Lets the app supply its own dialog look; createDialog must return a builder whose build
	 * gives a Dialog.
	 */
	public interface DialogFactory
	{
		DialogBuilder createDialog(Context context);
	}



	/**
	 * Each setter returns the builder for chaining; showRationaleDialog calls setTitleRes,
	 * setMessage, both button setters and then build, in that order.
	 */
	public static abstract class DialogBuilder
	{
		public DialogBuilder()
		{
		}

		public abstract DialogBuilder setTitle(CharSequence title);

		public abstract DialogBuilder setTitleRes(int rs);

		public abstract DialogBuilder setMessage(CharSequence message);

		public abstract DialogBuilder setPositiveButton(int rs, DialogInterface.OnClickListener listener);

		public abstract DialogBuilder setNegativeButton(int rs, DialogInterface.OnClickListener listener);

		public abstract Dialog build();

	}

	/**
	 * Forwards each call to an AlertDialog.Builder and returns itself; build creates the dialog
	 * but does not show it.
	 */
	public static class AlertDialogBuilder extends DialogBuilder
	{
		private AlertDialog.Builder mBuilder;

		public AlertDialogBuilder(Context context) {

			mBuilder = new AlertDialog.Builder(context);
		}

		@Override
		public DialogBuilder setTitle(CharSequence title) {
			mBuilder.setTitle(title);
			return this;
		}

		@Override
		public DialogBuilder setMessage(CharSequence message) {
			mBuilder.setMessage(message);
			return this;
		}

		@Override
		public DialogBuilder setPositiveButton(int rs, final DialogInterface.OnClickListener listener) {
			mBuilder.setPositiveButton(rs, listener);
			return this;
		}

		@Override
		public DialogBuilder setNegativeButton(int rs, final DialogInterface.OnClickListener listener) {
			mBuilder.setNegativeButton(rs, listener);
			return this;
		}

		@Override
		public DialogBuilder setTitleRes(int rs) {
			mBuilder.setTitle(rs);
			return this;
		}

		@Override
		public Dialog build() {
			return mBuilder.create();
		}
	}

	/**
	 * Keeps the answer arrays until a dialog button is clicked; mRequestCodes receives the grant
	 * results, and mDeniedPerms the names refused with the rationale flag off.
	 */
	public abstract static class BaseClickListener implements DialogInterface.OnClickListener {
		public Activity mActivity;
		public String[]			mRequestedPerms;
		public int[]    			mRequestCodes;
		public String[] 			mDeniedPerms;

		public BaseClickListener(Activity activity,
								 String[] requestedPerms,
								 int[] requestCodes,
								 String[] deniedPerms) {
			this.mActivity = activity;
			this.mRequestedPerms = requestedPerms;
			this.mRequestCodes = requestCodes;
			this.mDeniedPerms = deniedPerms;
		}
	}

	/**
	 * Inner class, so onClick can reach the manager's private onRequestResult. The cancel button
	 * delivers plain onResult calls and no onDenied.
	 */
	public class RetryClickListener extends BaseClickListener {
		public RetryClickListener(Activity activity, String[] requestedPerms, int[] requestCodes, String[] deniedPerms) {
			super(activity, requestedPerms, requestCodes, deniedPerms);
		}

		@Override
		public void onClick(DialogInterface dialog, int which) {
			//用户点击取消，直接通知本次请求的结果。
			PermissionManager.this.onRequestResult(mRequestedPerms, mRequestCodes, null);
		}
	}

	public class SettingsClickListener extends BaseClickListener{
		public SettingsClickListener(Activity activity, String[] requestedPerms, int[] requestCodes, String[] deniedPerms) {
			super(activity, requestedPerms, requestCodes, deniedPerms);
		}

		/**
		 * After trying to open the settings page, delivers the result with mDeniedPerms, so
		 * PermissionHandler callbacks get onDenied instead of onResult; a failed launch is printed
		 * and the result still goes out.
		 */
		@Override
		public void onClick(DialogInterface dialog, int which) {
			//用户点击跳转到设置界面更改权限。
			try
			{
				// A "package:" URI makes the details page open for this app.
				Uri packageUri = Uri.parse("package:" + mActivity.getPackageName());
				Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageUri);
				mActivity.startActivity(intent);
			}
			catch (Throwable t) {
				t.printStackTrace();
			}

			//用户点击去设置，通知回调被拒绝的权限。
			PermissionManager.this.onRequestResult(mRequestedPerms, mRequestCodes, mDeniedPerms);
		}
	}
}
