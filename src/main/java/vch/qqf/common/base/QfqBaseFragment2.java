package vch.qqf.common.base;

/**
 * Base fragment of the Qfq content libraries; same life cycle as {@link QfqBaseFragment}.
 */
public abstract class QfqBaseFragment2 extends QfqBaseFragment {
}
