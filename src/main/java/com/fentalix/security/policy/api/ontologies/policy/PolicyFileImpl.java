/*
 * Exposes one RDF subject as an object that is both a policy and a binary file, with every read
 * and write passed to the ThingImpl helpers. Each accessor builds its predicate IRI from
 * valueFactory on every call and routes values through valueConverterRegistry, passing this as the
 * conversion context. The three policy predicates are multi-valued and exchanged as Set<IRI>
 * through add, remove, get, set and clear. The six document predicates are single-valued and
 * exchanged as Optional through get, set and clear. The class declares no fields, so all state
 * lives in what was handed to the superclass constructor.
 */
package com.fentalix.security.policy.api.ontologies.policy;

import com.fentalix.rdf.orm.OrmException;
import com.fentalix.rdf.orm.Thing;
import com.fentalix.rdf.orm.conversion.ValueConverterRegistry;
import com.fentalix.rdf.orm.impl.ThingImpl;
import com.fentalix.vfs.ontologies.documents.BinaryFile;
import com.fentalix.vfs.ontologies.documents.Documents_Thing;

import java.util.Optional;
import java.util.Set;

import org.eclipse.rdf4j.model.IRI;
import org.eclipse.rdf4j.model.Model;
import org.eclipse.rdf4j.model.Resource;
import org.eclipse.rdf4j.model.Value;
import org.eclipse.rdf4j.model.ValueFactory;

/**
 * Implementing both the policy and the document interface families lets one instance answer either
 * view of the same subject. The policy predicate strings are repeated literally in PolicyImpl, so
 * renaming one here without changing it there would make the two classes read different
 * statements.
 */
public class PolicyFileImpl extends ThingImpl implements Thing, Policy, PolicyFile, Policy_Thing, BinaryFile, Documents_Thing {

    /**
     * Wraps an already-built Resource as the subject.
     */
    public PolicyFileImpl(Resource subjectIri, Model backingModel, ValueFactory valueFactory,
            ValueConverterRegistry valueConverterRegistry) {
        super(subjectIri, backingModel, valueFactory, valueConverterRegistry);
    }

    /**
     * Takes the subject as a string and leaves turning it into a resource to ThingImpl.
     */
    public PolicyFileImpl(String subjectIriStr, Model backingModel, ValueFactory valueFactory,
            ValueConverterRegistry valueConverterRegistry) {
        super(subjectIriStr, backingModel, valueFactory, valueConverterRegistry);
    }


    /**
     * Converts the IRI to a model Value before adding it, so the registry decides its stored form;
     * the boolean comes straight from addProperty.
     */
    @Override
    public boolean addRelatedSubject(IRI arg) throws OrmException {
        return addProperty(
                valueConverterRegistry.convertType(arg, this), valueFactory.createIRI("http://fentalix.com/ontologies/policy#relatedSubject"));
    }

    /**
     * Converts the argument the same way addRelatedSubject does, so removeProperty gets a value in
     * the same form that was stored.
     */
    @Override
    public boolean removeRelatedSubject(IRI arg) throws OrmException {
        return removeProperty(
                valueConverterRegistry.convertType(arg, this), valueFactory.createIRI("http://fentalix.com/ontologies/policy#relatedSubject"));
    }

    /**
     * Gathers every object under the predicate and converts each one to an IRI; being a Set, equal
     * IRIs appear once.
     */
    @Override
    public Set<IRI> getRelatedSubject() throws OrmException {
        return valueConverterRegistry.convertValues(
                getProperties(valueFactory.createIRI("http://fentalix.com/ontologies/policy#relatedSubject")), this, IRI.class);
    }

    /**
     * Converts the whole set and hands it to setProperties in one call, whereas add and remove
     * touch a single value.
     */
    @Override
    public void setRelatedSubject(Set<IRI> arg) throws OrmException {
        setProperties(
                valueConverterRegistry.convertTypes(arg, this), valueFactory.createIRI("http://fentalix.com/ontologies/policy#relatedSubject"));
    }

    /**
     * Needs no conversion and declares no OrmException, since no value is passed in.
     */
    @Override
    public boolean clearRelatedSubject() {
        return clearProperty(valueFactory.createIRI("http://fentalix.com/ontologies/policy#relatedSubject"));
    }

    /**
     * Same pattern as the relatedSubject methods, under the relatedResource predicate.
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

    /**
     * getProperty yields at most one value; if present it is converted to a String, otherwise
     * empty is returned. If the converter returned null, Optional.of would throw
     * NullPointerException.
     */
    public Optional<String> getFileName() throws OrmException {
        Optional<Value> value = getProperty(valueFactory.createIRI("http://fentalix.com/ontologies/documents#fileName"));
        if (value.isPresent()) {
            return Optional.of(valueConverterRegistry.convertValue(value.get(), this, String.class));
        }
        return Optional.empty();
    }

    /**
     * Single-valued write through setProperty, unlike the set-based relatedSubject methods.
     */
    public void setFileName(String arg) throws OrmException {
        setProperty(
        valueConverterRegistry.convertType(arg, this), valueFactory.createIRI("http://fentalix.com/ontologies/documents#fileName"));
    }

    public boolean clearFileName() {
        return clearProperty(valueFactory.createIRI("http://fentalix.com/ontologies/documents#fileName"));
    }

    /**
     * Same read path as getFileName, under the mimeType predicate.
     */
    public Optional<String> getMimeType() throws OrmException {
        Optional<Value> value = getProperty(valueFactory.createIRI("http://fentalix.com/ontologies/documents#mimeType"));
        if (value.isPresent()) {
            return Optional.of(valueConverterRegistry.convertValue(value.get(), this, String.class));
        }
        return Optional.empty();
    }

    public void setMimeType(String arg) throws OrmException {
        setProperty(
        valueConverterRegistry.convertType(arg, this), valueFactory.createIRI("http://fentalix.com/ontologies/documents#mimeType"));
    }

    public boolean clearMimeType() {
        return clearProperty(valueFactory.createIRI("http://fentalix.com/ontologies/documents#mimeType"));
    }

    /**
     * Same read path, under the checksum predicate; the value comes back as a String.
     */
    public Optional<String> getChecksum() throws OrmException {
        Optional<Value> value = getProperty(valueFactory.createIRI("http://fentalix.com/ontologies/documents#checksum"));
        if (value.isPresent()) {
            return Optional.of(valueConverterRegistry.convertValue(value.get(), this, String.class));
        }
        return Optional.empty();
    }

    public void setChecksum(String arg) throws OrmException {
        setProperty(
        valueConverterRegistry.convertType(arg, this), valueFactory.createIRI("http://fentalix.com/ontologies/documents#checksum"));
    }

    public boolean clearChecksum() {
        return clearProperty(valueFactory.createIRI("http://fentalix.com/ontologies/documents#checksum"));
    }

    /**
     * Unlike the other string-like fields, the stored value is converted to an IRI rather than a
     * String.
     */
    public Optional<IRI> getRetrievalURL() throws OrmException {
        Optional<Value> value = getProperty(valueFactory.createIRI("http://fentalix.com/ontologies/documents#retrievalURL"));
        if (value.isPresent()) {
            return Optional.of(valueConverterRegistry.convertValue(value.get(), this, IRI.class));
        }
        return Optional.empty();
    }

    public void setRetrievalURL(IRI arg) throws OrmException {
        setProperty(
        valueConverterRegistry.convertType(arg, this), valueFactory.createIRI("http://fentalix.com/ontologies/documents#retrievalURL"));
    }

    public boolean clearRetrievalURL() {
        return clearProperty(valueFactory.createIRI("http://fentalix.com/ontologies/documents#retrievalURL"));
    }

    /**
     * The stored value is converted to Boolean, so the result can be present and false, or empty
     * when nothing is stored.
     */
    public Optional<Boolean> getCompressed() throws OrmException {
        Optional<Value> value = getProperty(valueFactory.createIRI("http://fentalix.com/ontologies/documents#compressed"));
        if (value.isPresent()) {
            return Optional.of(valueConverterRegistry.convertValue(value.get(), this, Boolean.class));
        }
        return Optional.empty();
    }

    public void setCompressed(Boolean arg) throws OrmException {
        setProperty(
        valueConverterRegistry.convertType(arg, this), valueFactory.createIRI("http://fentalix.com/ontologies/documents#compressed"));
    }

    public boolean clearCompressed() {
        return clearProperty(valueFactory.createIRI("http://fentalix.com/ontologies/documents#compressed"));
    }

    /**
     * Size is carried as a Double, so a caller wanting a whole count must convert it: longValue()
     * of 1024.0 gives 1024.
     */
    public Optional<Double> getSize() throws OrmException {
        Optional<Value> value = getProperty(valueFactory.createIRI("http://fentalix.com/ontologies/documents#size"));
        if (value.isPresent()) {
            return Optional.of(valueConverterRegistry.convertValue(value.get(), this, Double.class));
        }
        return Optional.empty();
    }

    /**
     * Takes a boxed Double, matching the type getSize returns.
     */
    public void setSize(Double arg) throws OrmException {
        setProperty(
        valueConverterRegistry.convertType(arg, this), valueFactory.createIRI("http://fentalix.com/ontologies/documents#size"));
    }

    /**
     * Clears the size predicate without conversion, like the other clear methods.
     */
    public boolean clearSize() {
        return clearProperty(valueFactory.createIRI("http://fentalix.com/ontologies/documents#size"));
    }

}
