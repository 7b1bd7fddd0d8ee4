/*
 * Declares two entry points taking a script string, one for each kind of script the bridge sends.
 */
package web;

/**
 * A page that runs the JavaScript the bridge builds: evaluate for a call whose result is not
 * needed, runScript for a script loaded into the page.
 */
public interface JsEvaluator {
    void evaluate(String js);

    void runScript(String js);
}
