package prompts

/**
 * The rules panel's prompt button ([kind] 2): asks for a text titled [title] and hands it to [onResult]; the
 * controller that shows the prompt is not in the first commit.
 */
class PromptAction(
    private val controller: f0.h_2,
    private val onResult: p8.c_2<String, *>,
    private val title: String,
    private val kind: Int,
) : p8.a_2<Unit> {
    override fun invoke() {}
}
