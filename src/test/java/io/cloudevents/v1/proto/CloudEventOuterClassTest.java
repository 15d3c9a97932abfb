/*
 * Checks the generated CloudEvent descriptors in two ways. One test builds an event with
 * DynamicMessage, serializes it, parses the bytes back with all extensions registered and compares
 * the result. The other checks that the static internal descriptor fields resolve to the expected
 * fully qualified type names.
 */
package io.cloudevents.v1.proto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.Descriptors;
import com.google.protobuf.DynamicMessage;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.Timestamp;
import org.junit.Test;

public class CloudEventOuterClassTest {

  /**
   * Builds one attributes entry by name lookup; valueField selects which field of the nested value
   * message is set, for example "ce_string" with a String or "ce_timestamp" with a Timestamp, so
   * the value object must match that field's type.
   */
  private static DynamicMessage entry(Descriptors.Descriptor event, String key,
      String valueField, Object value) {
    Descriptors.Descriptor entryType = event.findFieldByName("attributes").getMessageType();
    Descriptors.Descriptor valueType = entryType.findFieldByName("value").getMessageType();
    return DynamicMessage.newBuilder(entryType)
      .setField(entryType.findFieldByName("key"), key)
      .setField(entryType.findFieldByName("value"), DynamicMessage.newBuilder(valueType)
        .setField(valueType.findFieldByName(valueField), value).build())
      .build();
  }

  @Test
  public void cloudEventEncodesAndParsesBackWithRegisteredExtensions() throws Exception {
    Descriptors.Descriptor event =
      CloudEventOuterClass.getDescriptor().findMessageTypeByName("CloudEvent");
    // The event mixes a string attribute and a timestamp attribute (seconds only, nanos left at
    // zero), so the round trip covers two different value fields.
    DynamicMessage message = DynamicMessage.newBuilder(event)
      .setField(event.findFieldByName("id"), "42")
      .setField(event.findFieldByName("source"), "/orders")
      .setField(event.findFieldByName("spec_version"), "1.0")
      .setField(event.findFieldByName("type"), "order.created")
      .addRepeatedField(event.findFieldByName("attributes"),
        entry(event, "subject", "ce_string", "order-42"))
      .addRepeatedField(event.findFieldByName("attributes"),
        entry(event, "time", "ce_timestamp", Timestamp.newBuilder().setSeconds(1700000000).build()))
      .setField(event.findFieldByName("text_data"), "hello")
      .build();

    ExtensionRegistry registry = ExtensionRegistry.newInstance();
    CloudEventOuterClass.registerAllExtensions(registry);
    DynamicMessage parsed = DynamicMessage.parseFrom(event, message.toByteArray(), registry);

    // Message equality compares descriptor and field values, so this fails if either attribute
    // entry or any scalar field is lost or altered in encoding.
    assertEquals(message, parsed);
    assertEquals("hello", parsed.getField(event.findFieldByName("text_data")));
  }

  @Test
  public void packageDescriptorsPickTheirTypes() {
    assertEquals("io.cloudevents.v1.CloudEvent",
      CloudEventOuterClass.internal_static_io_cloudevents_v1_CloudEvent_descriptor.getFullName());
    Descriptors.Descriptor entry =
      CloudEventOuterClass.internal_static_io_cloudevents_v1_CloudEvent_AttributesEntry_descriptor;
    assertEquals("io.cloudevents.v1.CloudEvent.AttributesEntry", entry.getFullName());
    // A true map_entry option means attributes is declared as a protobuf map, whose elements are
    // these key/value entry messages.
    assertTrue(entry.getOptions().getMapEntry());
    assertEquals("io.cloudevents.v1.CloudEvent.CloudEventAttributeValue",
      CloudEventOuterClass
        .internal_static_io_cloudevents_v1_CloudEvent_CloudEventAttributeValue_descriptor
        .getFullName());
  }
}
