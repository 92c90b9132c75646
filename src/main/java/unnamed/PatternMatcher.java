/*
 * Finds the first match of a regex read from a configuration flag at construction. If the pattern
 * does not compile, pattern stays null and firstMatch returns null for every input, as it also
 * does for null text.
 */
package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public final class PatternMatcher {
    public final Pattern pattern;

    public PatternMatcher() {
        Pattern pat = null;
        try {
            pat = Pattern.compile(AdServices.instance.flagReader.get(ConfigFlags.matcherPattern));
        }
        catch (PatternSyntaxException e) {
            // an invalid pattern leaves matching disabled
        }

        this.pattern = pat;
    }

    public final String firstMatch(String text) {
        if (this.pattern != null && text != null) {
            Matcher matcher = this.pattern.matcher(text);
            if (matcher.find()) {
                // group() with no argument returns the whole matched text rather than a capture
                // group.
                return matcher.group();
            }
        }
        return null;
    }
}
