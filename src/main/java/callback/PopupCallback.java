package callback;

/** Told when the result popup's action button is pressed. */
public interface PopupCallback extends ActionCallback {
}
