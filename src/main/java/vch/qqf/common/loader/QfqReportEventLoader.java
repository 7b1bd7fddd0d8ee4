/*
 * Declares event reporting as a name, a type and a single key-value pair, with an overload that
 * adds an event code in front.
 */
package vch.qqf.common.loader;

/**
 * Event reporting interface of the Qfq common library; the app supplies the implementation.
 */
public interface QfqReportEventLoader {

    void reportEvent(String eventName, String eventType, String eventKey, String eventValue);

    void reportEvent(String eventCode, String eventName, String eventType, String eventKey, String eventValue);
}
