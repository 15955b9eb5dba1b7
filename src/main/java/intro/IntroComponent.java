package intro;

/** The Intro screen's injector: the activity component it gets is one of these. */
public interface IntroComponent {
}
