/*
 * Runs shell commands in a new "su" or "sh" process and returns its exit code and, optionally, the
 * text it printed. Every public entry point passes its commands on to execute. That method writes
 * each command followed by a newline and then "exit", and reads standard output on the calling
 * thread while a helper thread reads error output. It then waits for the exit code and closes all
 * streams. isRootAvailable follows this same path and checks that "echo root" under su exits with
 * 0.
 */
package app.shell;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;

public class RootShell {
    public static final String EXIT_COMMAND = "exit\n";
    public static final String NEWLINE = "\n";
    public static final String SH_SHELL = "sh";
    public static final String SU_SHELL = "su";

    /**
     * Throws so that this class, which has only static methods, cannot be instantiated, not even
     * through reflection.
     */
    private RootShell() {
        throw new AssertionError();
    }

    public static CommandResult runCommands(String[] commands, boolean isRoot) {
        return execute(commands, isRoot, true);
    }

    public static CommandResult runCommand(String command, boolean isRoot) {
        return execute(new String[]{command}, isRoot, true);
    }

    public static CommandResult runCommandList(List<String> commands, boolean isRoot) {
        // A null list is passed on as null, so execute returns exit code -1 with no output.
        return execute(commands == null ? null : commands.toArray(new String[0]), isRoot, true);
    }

    public static CommandResult runCommandWithOptions(String command, boolean isRoot, boolean needResultMessage) {
        return execute(new String[]{command}, isRoot, needResultMessage);
    }

    public static CommandResult runCommandListWithOptions(List<String> commands, boolean isRoot, boolean needResultMessage) {
        return execute(commands == null ? null : commands.toArray(new String[0]), isRoot, needResultMessage);
    }

    public static boolean isRootAvailable() {
        return runCommandWithOptions("echo root", true, false).exitCode == 0;
    }

    /**
     * Writes the commands to a new "su" or "sh" process, waits for it to exit and,
     * if asked for, collects its standard output and error output.
     */
    public static CommandResult execute(String[] commands, boolean isRoot, boolean needResultMessage) {
        // Stays -1 when the process cannot be started or the wait is interrupted, so callers get
        // -1 both for empty input and for failure.
        int exitCode = -1;
        if (commands == null || commands.length == 0) {
            return new CommandResult(-1, null, null);
        }

        Process process = null;
        DataOutputStream outputStream = null;
        BufferedReader outputReader = null;
        BufferedReader errorReader = null;
        StringBuilder output = null;
        StringBuilder error = null;
        try {
            process = Runtime.getRuntime().exec(isRoot ? SU_SHELL : SH_SHELL);
            outputStream = new DataOutputStream(process.getOutputStream());
            for (String command : commands) {
                // Null entries are skipped; an array holding only nulls still sends "exit" and
                // runs.
                if (command != null) {
                    outputStream.write(command.getBytes());
                    outputStream.writeBytes(NEWLINE);
                    outputStream.flush();
                }
            }
            // Without this command the shell would keep waiting for input, and the output readLine
            // below would never reach the end of the stream.
            outputStream.writeBytes(EXIT_COMMAND);
            outputStream.flush();

            // Both streams are read to their end before waitFor(), the error output on a thread
            // of its own, even when no result is asked for: a process whose output fills a pipe
            // would otherwise never exit.
            output = new StringBuilder();
            error = new StringBuilder();
            outputReader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            errorReader = new BufferedReader(new InputStreamReader(process.getErrorStream()));
            final BufferedReader errorLines = errorReader;
            final StringBuilder errorText = error;
            Thread errorThread = new Thread(() -> {
                try {
                    String errorLine;
                    while ((errorLine = errorLines.readLine()) != null) {
                        errorText.append(errorLine);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            });
            errorThread.start();
            String line;
            while ((line = outputReader.readLine()) != null) {
                // Lines are appended without their line breaks, so output "a\nb" comes back as
                // "ab"; error text is joined the same way.
                output.append(line);
            }
            // Joining first ensures the helper thread has finished appending to the shared error
            // builder before it is read.
            errorThread.join();
            exitCode = process.waitFor();
            // When no result is asked for, the collected text is dropped and the result carries
            // only the exit code.
            if (!needResultMessage) {
                output = null;
                error = null;
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (outputStream != null) {
                    outputStream.close();
                }
                if (outputReader != null) {
                    outputReader.close();
                }
                if (errorReader != null) {
                    errorReader.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (process != null) {
                // destroy is called on every path, including after a failed write or an exception.
                process.destroy();
            }
        }
        return new CommandResult(exitCode, output == null ? null : output.toString(),
                error != null ? error.toString() : null);
    }

    /**
     * Holds one run's exit code and, when requested and the run got that far, its output and error
     * text; the strings are null otherwise.
     */
    public static class CommandResult {
        public String error;
        public int exitCode;
        public String output;

        public CommandResult(int exitCode) {
            this.exitCode = exitCode;
        }

        public CommandResult(int exitCode, String output, String error) {
            this.exitCode = exitCode;
            this.output = output;
            this.error = error;
        }
    }
}
