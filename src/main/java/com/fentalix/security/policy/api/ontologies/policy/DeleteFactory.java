/*
 * OSGi component that turns RDF subjects typed as Delete into DeleteImpl objects, published as an
 * ORM factory, a value converter and under its own class. The constructor passes the interface and
 * DeleteImpl to AbstractOrmFactory. getExisting checks only for the Delete type IRI, and
 * getParentTypeIRIs names Action and owl:Thing as supertypes.
 */
package com.fentalix.security.policy.api.ontologies.policy;

import com.fentalix.rdf.orm.AbstractOrmFactory;
import com.fentalix.rdf.orm.OrmFactory;
import com.fentalix.rdf.orm.conversion.ValueConverter;
import com.fentalix.rdf.orm.conversion.ValueConverterRegistry;

import java.util.HashSet;
import java.util.Optional;
import java.util.Set;

import org.eclipse.rdf4j.model.IRI;
import org.eclipse.rdf4j.model.Model;
import org.eclipse.rdf4j.model.Resource;
import org.eclipse.rdf4j.model.ValueFactory;
import org.eclipse.rdf4j.model.vocabulary.RDF;
import org.osgi.service.component.annotations.Component;

@Component(immediate = true, service = {OrmFactory.class, ValueConverter.class, DeleteFactory.class})
@SuppressWarnings("unused")
public class DeleteFactory extends AbstractOrmFactory<Delete> {

    public DeleteFactory() {
        super(Delete.class, DeleteImpl.class);
    }

    @Override
    public Optional<Delete> getExisting(Resource instanceIRI, Model model, ValueFactory vFactory, ValueConverterRegistry vcr) {
        // Only the rdf:type statement is checked
        if (!model.filter(instanceIRI, RDF.TYPE, getTypeIRI()).isEmpty()) {
            return Optional.of(new DeleteImpl(instanceIRI, model, vFactory, vcr));
        }
        // A subject typed only as Action, or with no type statement in this model, yields empty.
        return Optional.empty();
        }

    @Override
    public IRI getTypeIRI() {
      // Must match Delete.TYPE, since getExisting filters on it.
      return valueFactory.createIRI("http://fentalix.com/ontologies/policy#Delete");
    }

    @Override
    public Set<IRI> getParentTypeIRIs() {
        Set<IRI> returnSet = new HashSet<>();
        // Two parents go in; the HashSet records membership only, so their order is not kept.
        returnSet.add(valueFactory.createIRI("http://fentalix.com/ontologies/policy#Action"));
        returnSet.add(valueFactory.createIRI("http://www.w3.org/2002/07/owl#Thing"));
        return returnSet;
    }
}
