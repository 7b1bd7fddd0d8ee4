package app.aspect;

import binding.AspectBinding;

/**
 * Indexes the array passed in directly; an index outside it throws ArrayIndexOutOfBoundsException.
 */
public class ArgsBinding extends AspectBinding {

    private Object[] args;

    public ArgsBinding(Object[] args) {
        this.args = args;
    }

    public ArgsBinding(Object[] args, Object aspectInstance) {
        super(aspectInstance);
        this.args = args;
    }

    @Override
    public Object getArg(int i) {
        return args[i];
    }
}
