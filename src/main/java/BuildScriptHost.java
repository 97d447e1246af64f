/*
 * Sets up a Gradle project in a given directory, applies the java plugin and runs
 * build_37fl90yq5udwwcyiwlofwsyt5 against it. From main, it then prints the project's coordinates,
 * source compatibility, repositories, dependencies per configuration and test framework. The calls
 * in configure run in a fixed order: build the project, apply the plugin, init the script, run it.
 * main only reads the project that configure returns.
 */
import java.io.File;

import org.gradle.api.Project;
import org.gradle.api.artifacts.Configuration;
import org.gradle.api.artifacts.Dependency;
import org.gradle.api.artifacts.repositories.ArtifactRepository;
import org.gradle.api.artifacts.repositories.MavenArtifactRepository;
import org.gradle.api.internal.project.ProjectInternal;
import org.gradle.api.plugins.JavaPluginExtension;
import org.gradle.api.tasks.testing.Test;
import org.gradle.testfixtures.ProjectBuilder;

/**
 * Does Gradle's part for the compiled build script: builds a project in Gradle's in-process host,
 * applies the {@code java} plugin in place of the script's {@code plugins {}} block, and runs the script on it.
 */
public class BuildScriptHost {

    /**
     * The project name is the directory's last path element, so "target/message" gives "message".
     * The java plugin goes on first, so its extension, its configurations and the test task exist
     * before the script runs.
     */
    public static Project configure(File projectDir) {
        Project project = ProjectBuilder.builder().withProjectDir(projectDir).withName(projectDir.getName()).build();
        project.getPluginManager().apply("java");
        build_37fl90yq5udwwcyiwlofwsyt5 script = new build_37fl90yq5udwwcyiwlofwsyt5();
        // The cast to ProjectInternal reaches the project's service registry, which is passed to
        // the script along with the project.
        script.init(project, ((ProjectInternal) project).getServices());
        script.run();
        return project;
    }

    public static void main(String[] args) {
        // With no argument, the directory defaults to target/message and is made absolute against
        // the current working directory.
        Project project = configure(new File(args.length > 0 ? args[0] : "target/message").getAbsoluteFile());
        System.out.println("project: " + project.getGroup() + ":" + project.getName() + ":" + project.getVersion());
        System.out.println("sourceCompatibility: " + project.getExtensions().getByType(JavaPluginExtension.class).getSourceCompatibility());
        for (ArtifactRepository repository : project.getRepositories()) {
            // Only Maven repositories have a URL to show, so other kinds print their name alone.
            String url = repository instanceof MavenArtifactRepository ? " " + ((MavenArtifactRepository) repository).getUrl() : "";
            System.out.println("repository: " + repository.getName() + url);
        }
        for (Configuration configuration : project.getConfigurations()) {
            for (Dependency dependency : configuration.getDependencies()) {
                System.out.println("dependency: " + configuration.getName() + " " + dependency.getGroup() + ":" + dependency.getName());
            }
        }
        Test test = (Test) project.getTasks().getByName("test");
        System.out.println("test framework: " + test.getTestFramework().getClass().getSimpleName());
        // Ends the JVM with status 0 once printing is done.
        System.exit(0);
    }
}
