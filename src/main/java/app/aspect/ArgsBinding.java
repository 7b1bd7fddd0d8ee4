/*
 * A CFlow entry that holds an argument array, so get(i) returns the i-th stored argument; an
 * out-of-range index throws.
 */
package app.aspect;

import org.aspectj.runtime.CFlow;

public class ArgsBinding extends CFlow {

    private Object[] args;

    public ArgsBinding(Object[] args) {
        this.args = args;
    }

    public ArgsBinding(Object[] args, Object aspectInstance) {
        super(aspectInstance);
        this.args = args;
    }

    @Override
    public Object get(int i) {
        return args[i];
    }
}
