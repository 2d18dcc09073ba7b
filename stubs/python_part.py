"""Stand-in for the Python part that drives PythonAdapter (see README.md).

Sends each argument as one message, e.g. "insertVertex,A", on its own connection to the adapter
on localhost port 9422, and prints whatever the adapter sends back before it closes the connection.
"""
import socket
import sys
import time

for message in sys.argv[1:]:
    # The adapter listens anew for each message, so a connection may be refused for a moment.
    for attempt in range(50):
        try:
            connection = socket.create_connection(("localhost", 9422))
            break
        except ConnectionRefusedError:
            time.sleep(0.1)
    else:
        sys.exit("python_part.py: no adapter listening on localhost port 9422")
    with connection:
        connection.sendall(message.encode("ascii"))
        answer = b""
        while chunk := connection.recv(100):
            answer += chunk
    if answer:
        print(answer.decode("ascii"))
