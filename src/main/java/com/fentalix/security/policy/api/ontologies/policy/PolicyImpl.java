/*
 * Exposes one RDF subject as a policy whose related subjects, resources and actions are kept as
 * multi-valued IRI predicates. Every method builds its predicate IRI with valueFactory at call
 * time and passes values through valueConverterRegistry with this as context before calling a
 * ThingImpl helper. The class holds no fields of its own, so all state is in what the constructor
 * passed up.
 */
package com.fentalix.security.policy.api.ontologies.policy;

import com.fentalix.rdf.orm.OrmException;
import com.fentalix.rdf.orm.Thing;
import com.fentalix.rdf.orm.conversion.ValueConverterRegistry;
import com.fentalix.rdf.orm.impl.ThingImpl;

import java.util.Set;

import org.eclipse.rdf4j.model.IRI;
import org.eclipse.rdf4j.model.Model;
import org.eclipse.rdf4j.model.Resource;
import org.eclipse.rdf4j.model.ValueFactory;

/**
 * Carries only the policy predicates; PolicyFileImpl repeats the same methods and IRIs and adds
 * the document ones.
 */
public class PolicyImpl extends ThingImpl implements Thing, Policy, Policy_Thing {

    /**
     * Wraps an already-built Resource as the subject.
     */
    public PolicyImpl(Resource subjectIri, Model backingModel, ValueFactory valueFactory,
            ValueConverterRegistry valueConverterRegistry) {
        super(subjectIri, backingModel, valueFactory, valueConverterRegistry);
    }

    /**
     * Takes the subject as a string and leaves turning it into a resource to ThingImpl.
     */
    public PolicyImpl(String subjectIriStr, Model backingModel, ValueFactory valueFactory,
            ValueConverterRegistry valueConverterRegistry) {
        super(subjectIriStr, backingModel, valueFactory, valueConverterRegistry);
    }


    /**
     * Converts one IRI to a Value and adds it; the result is whatever addProperty returns.
     */
    @Override
    public boolean addRelatedSubject(IRI arg) throws OrmException {
        return addProperty(
                valueConverterRegistry.convertType(arg, this), valueFactory.createIRI("http://fentalix.com/ontologies/policy#relatedSubject"));
    }

    @Override
    public boolean removeRelatedSubject(IRI arg) throws OrmException {
        return removeProperty(
                valueConverterRegistry.convertType(arg, this), valueFactory.createIRI("http://fentalix.com/ontologies/policy#relatedSubject"));
    }

    /**
     * Reads every object under the predicate and converts each to an IRI; equal IRIs collapse in
     * the returned Set.
     */
    @Override
    public Set<IRI> getRelatedSubject() throws OrmException {
        return valueConverterRegistry.convertValues(
                getProperties(valueFactory.createIRI("http://fentalix.com/ontologies/policy#relatedSubject")), this, IRI.class);
    }

    /**
     * Converts the whole set and writes it in one setProperties call, unlike add and remove, which
     * touch a single value.
     */
    @Override
    public void setRelatedSubject(Set<IRI> arg) throws OrmException {
        setProperties(
                valueConverterRegistry.convertTypes(arg, this), valueFactory.createIRI("http://fentalix.com/ontologies/policy#relatedSubject"));
    }

    /**
     * Declares no OrmException because nothing is converted.
     */
    @Override
    public boolean clearRelatedSubject() {
        return clearProperty(valueFactory.createIRI("http://fentalix.com/ontologies/policy#relatedSubject"));
    }

    /**
     * Same five-method pattern as relatedSubject, under the relatedResource predicate.
     */
    @Override
    public boolean addRelatedResource(IRI arg) throws OrmException {
        return addProperty(
                valueConverterRegistry.convertType(arg, this), valueFactory.createIRI("http://fentalix.com/ontologies/policy#relatedResource"));
    }

    @Override
    public boolean removeRelatedResource(IRI arg) throws OrmException {
        return removeProperty(
                valueConverterRegistry.convertType(arg, this), valueFactory.createIRI("http://fentalix.com/ontologies/policy#relatedResource"));
    }

    @Override
    public Set<IRI> getRelatedResource() throws OrmException {
        return valueConverterRegistry.convertValues(
                getProperties(valueFactory.createIRI("http://fentalix.com/ontologies/policy#relatedResource")), this, IRI.class);
    }

    @Override
    public void setRelatedResource(Set<IRI> arg) throws OrmException {
        setProperties(
                valueConverterRegistry.convertTypes(arg, this), valueFactory.createIRI("http://fentalix.com/ontologies/policy#relatedResource"));
    }

    @Override
    public boolean clearRelatedResource() {
        return clearProperty(valueFactory.createIRI("http://fentalix.com/ontologies/policy#relatedResource"));
    }

    /**
     * Same pattern again, under the relatedAction predicate.
     */
    @Override
    public boolean addRelatedAction(IRI arg) throws OrmException {
        return addProperty(
                valueConverterRegistry.convertType(arg, this), valueFactory.createIRI("http://fentalix.com/ontologies/policy#relatedAction"));
    }

    @Override
    public boolean removeRelatedAction(IRI arg) throws OrmException {
        return removeProperty(
                valueConverterRegistry.convertType(arg, this), valueFactory.createIRI("http://fentalix.com/ontologies/policy#relatedAction"));
    }

    @Override
    public Set<IRI> getRelatedAction() throws OrmException {
        return valueConverterRegistry.convertValues(
                getProperties(valueFactory.createIRI("http://fentalix.com/ontologies/policy#relatedAction")), this, IRI.class);
    }

    @Override
    public void setRelatedAction(Set<IRI> arg) throws OrmException {
        setProperties(
                valueConverterRegistry.convertTypes(arg, this), valueFactory.createIRI("http://fentalix.com/ontologies/policy#relatedAction"));
    }

    @Override
    public boolean clearRelatedAction() {
        return clearProperty(valueFactory.createIRI("http://fentalix.com/ontologies/policy#relatedAction"));
    }

}
