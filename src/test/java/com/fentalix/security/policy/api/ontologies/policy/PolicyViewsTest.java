/*
 * Exercises the ontology views over an in-memory rdf4j model. The helper typed adds a subject's
 * rdf:type triple, and view asks a factory for that subject, failing the test if the factory gives
 * nothing. The tests change relations and properties through the views and check the results
 * through the getters and, in one case, directly in the model, since the views read and write its
 * statements. They also pin which factories accept which typed subjects and the parent type IRIs
 * each factory reports.
 */
package com.fentalix.security.policy.api.ontologies.policy;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fentalix.rdf.orm.AbstractOrmFactory;
import com.fentalix.rdf.orm.OrmException;
import com.fentalix.rdf.orm.Thing;
import com.fentalix.rdf.orm.conversion.ValueConverterRegistry;

import java.util.Map;
import java.util.Optional;
import java.util.Set;

import org.eclipse.rdf4j.model.IRI;
import org.eclipse.rdf4j.model.Model;
import org.eclipse.rdf4j.model.ValueFactory;
import org.eclipse.rdf4j.model.impl.LinkedHashModel;
import org.eclipse.rdf4j.model.impl.SimpleValueFactory;
import org.eclipse.rdf4j.model.vocabulary.OWL;
import org.eclipse.rdf4j.model.vocabulary.RDF;
import org.junit.jupiter.api.Test;

class PolicyViewsTest {

    private static final ValueFactory VF = SimpleValueFactory.getInstance();

    /**
     * JUnit 5 creates a new test instance for each test method by default, so each test starts
     * with an empty model.
     */
    private final Model model = new LinkedHashModel();

    private final ValueConverterRegistry registry = new ValueConverterRegistry();

    private final IRI alice = VF.createIRI("urn:alice");

    private final IRI bob = VF.createIRI("urn:bob");

    /**
     * Adds the subject's type triple and returns its IRI, ready for a factory's getExisting.
     */
    private IRI typed(String subject, String type) {
        IRI iri = VF.createIRI(subject);
        model.add(iri, RDF.TYPE, VF.createIRI(type));
        return iri;
    }

    /**
     * orElseThrow turns a rejected subject into a NoSuchElementException that fails the test.
     */
    private <T extends Thing> T view(AbstractOrmFactory<T> factory, IRI subject) {
        return factory.getExisting(subject, model, VF, registry).orElseThrow();
    }

    @Test
    void policyRelationsReadBackWhatWasAdded() {
        IRI subject = typed("urn:policy", Policy.TYPE);
        Policy policy = view(new PolicyFactory(), subject);
        IRI document = VF.createIRI("urn:document");
        // Read.TYPE serves here as a plain IRI value; it is never typed in the model, and the
        // relation still accepts it.
        IRI read = VF.createIRI(Read.TYPE);

        // Each first add of a new value returns true.
        assertTrue(policy.addRelatedSubject(alice));
        assertTrue(policy.addRelatedSubject(bob));
        assertTrue(policy.addRelatedResource(document));
        assertTrue(policy.addRelatedAction(read));

        assertEquals(Set.of(alice, bob), policy.getRelatedSubject());
        assertEquals(Set.of(document), policy.getRelatedResource());
        assertEquals(Set.of(read), policy.getRelatedAction());
        // Confirms the view wrote the statement into the shared model under the relatedAction
        // predicate.
        assertTrue(model.contains(subject, VF.createIRI(Policy.relatedAction_IRI), read));
    }

    @Test
    void relationRules() {
        IRI subject = typed("urn:policy", Policy.TYPE);
        Policy policy = view(new PolicyFactory(), subject);

        policy.addRelatedSubject(alice);
        // A value already present is not added again, so add returns false, as does removing a
        // value that was never added.
        assertFalse(policy.addRelatedSubject(alice));
        assertFalse(policy.removeRelatedSubject(bob));
        assertTrue(policy.removeRelatedSubject(alice));

        // The second set replaces the first value instead of adding to it.
        policy.setRelatedResource(Set.of(alice));
        policy.setRelatedResource(Set.of(bob));
        assertEquals(Set.of(bob), policy.getRelatedResource());
        // Clear returns true because a statement was removed, and the getter then gives an empty
        // set.
        assertTrue(policy.clearRelatedResource());
        assertEquals(Set.of(), policy.getRelatedResource());

        // A literal written directly under the action predicate cannot be read as an IRI:
        // ValueConverterRegistry.convertValue skips its IRI branch for a literal and finds no
        // literal converter for IRI, so it throws OrmException.
        model.add(subject, VF.createIRI(Policy.relatedAction_IRI), VF.createLiteral("read"));
        assertThrows(OrmException.class, policy::getRelatedAction);
    }

    @Test
    void untypedSubjectGivesNoView() {
        // PolicyFactory returns empty for a PolicyFile subject even though Policy is among
        // PolicyFile's parent types, so getExisting does not follow parent types. The second call
        // uses an IRI with no type triple at all.
        IRI file = typed("urn:file", PolicyFile.TYPE);
        assertTrue(new PolicyFactory().getExisting(file, model, VF, registry).isEmpty());
        assertTrue(new PolicyFileFactory().getExisting(alice, model, VF, registry).isEmpty());
    }

    @Test
    void policyFilePropertiesReadBack() {
        PolicyFile file = view(new PolicyFileFactory(), typed("urn:file", PolicyFile.TYPE));
        IRI url = VF.createIRI("file:///policies/policy.xml");

        file.setFileName("draft.xml");
        // Setting a property again replaces the earlier value, so only the later file name reads
        // back.
        file.setFileName("policy.xml");
        file.setMimeType("application/xml");
        file.setChecksum("9f86d081");
        file.setRetrievalURL(url);
        file.setCompressed(false);
        file.setSize(1024d);
        // PolicyFile also carries the Policy relations, here relatedResource.
        assertTrue(file.addRelatedResource(url));

        assertEquals(Optional.of("policy.xml"), file.getFileName());
        assertEquals(Optional.of("application/xml"), file.getMimeType());
        assertEquals(Optional.of("9f86d081"), file.getChecksum());
        assertEquals(Optional.of(url), file.getRetrievalURL());
        assertEquals(Optional.of(false), file.getCompressed());
        // The Double set as 1024d reads back as 1024.0.
        assertEquals(Optional.of(1024.0), file.getSize());
        assertEquals(Set.of(url), file.getRelatedResource());

        // Clearing a property that is set returns true and leaves the getter empty.
        assertTrue(file.clearSize());
        assertEquals(Optional.empty(), file.getSize());
        // PolicyFile reports Policy, BinaryFile and owl:Thing as its parents.
        assertEquals(Set.of(VF.createIRI(Policy.TYPE), VF.createIRI("http://fentalix.com/ontologies/documents#BinaryFile"),
                OWL.THING), new PolicyFileFactory().getParentTypeIRIs());
    }

    @Test
    void actionFactoriesFindOnlyTheirExactType() {
        IRI create = typed("urn:create", Create.TYPE);
        assertTrue(new CreateFactory().getExisting(create, model, VF, registry).isPresent());
        // ActionFactory and DeleteFactory both reject a subject typed only as Create.
        assertTrue(new ActionFactory().getExisting(create, model, VF, registry).isEmpty());
        assertTrue(new DeleteFactory().getExisting(create, model, VF, registry).isEmpty());

        // Action's only parent is owl:Thing, while each concrete action below reports Action and
        // owl:Thing.
        assertEquals(Set.of(OWL.THING), new ActionFactory().getParentTypeIRIs());
        Map.of(new CreateFactory(), Create.TYPE, new ReadFactory(), Read.TYPE, new UpdateFactory(), Update.TYPE,
                new DeleteFactory(), Delete.TYPE).forEach((factory, type) -> {
            // The subject IRI is the type IRI with a urn: prefix, so each of the four gets a
            // distinct subject typed with its own type.
            IRI subject = typed("urn:" + type, type);
            assertTrue(factory.getExisting(subject, model, VF, registry).isPresent());
            assertEquals(Set.of(VF.createIRI(Action.TYPE), OWL.THING), factory.getParentTypeIRIs());
        });
    }
}
